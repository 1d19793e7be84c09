package app.ui.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.unit.dp
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** A my page row in compiled form (ScreenContentLambda kind 2: the app's description row): its text; a tap runs onClick. */
object MyPageItems {
    /** [icon] is the row's leading icon (null: none). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun item(icon: Any?, text: String, onClick: () -> Unit, composer: Composer, changed: Int) {
        val row: @Composable () -> Unit = {
            ListItem(headlineContent = { Text(text) }, modifier = Modifier.clickable(onClick = onClick))
        }
        (row as (Composer, Int) -> Unit)(composer, 0)
    }

    /** The gap below an account page's list (app.mypage.ContentLambda kind 0). */
    @JvmField
    val spacer: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(24.dp)) }

    /** The account page's last item: the room below the list, clear of the footer's tabs. */
    @JvmField
    val footer: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(56.dp)) }
}
