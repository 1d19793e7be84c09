package store

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** A store's product list without products (app.ui.screens.ScreenContentBuilder kind 9). */
object StoreEmptyItem {
    /** The one item that stands for the empty list. */
    val empty: @Composable LazyItemScope.() -> Unit = {
        Text("商品がありません", Modifier.fillMaxWidth().padding(24.dp), textAlign = TextAlign.Center)
    }
}
