package app.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The my page list's fixed items (ScreenContentBuilder kind 0). */
object ItemLambda {
    /** The room above the page's section. */
    val header: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(8.dp)) }

    /** The line above the page's rows. */
    val listHeader: @Composable LazyItemScope.() -> Unit = { HorizontalDivider() }
}
