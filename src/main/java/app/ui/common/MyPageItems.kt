package app.ui.common

import androidx.compose.foundation.clickable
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
}
