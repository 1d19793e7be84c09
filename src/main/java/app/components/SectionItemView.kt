package app.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.storefront.ListEntry

/** A section's link row: its title and an arrow; a tap opens its link (app.navigation.ScreenContent kinds 13 and 14). */
object SectionItemView {
    /** Compiled form: a set bit 2 or 3 of [defaults] gives [modifier] or [onClick] their defaults (none; the handler opens the link). */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun render(handler: ActionHandler, item: ListEntry, modifier: Modifier?, onClick: (() -> Unit)?, composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = {
            Row(
                (if (defaults and 4 != 0 || modifier == null) Modifier else modifier)
                    .fillMaxWidth()
                    .clickable { if (defaults and 8 == 0 && onClick != null) onClick() else handler.handleAction(item.url) }
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(item.title, Modifier.weight(1f))
                Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
