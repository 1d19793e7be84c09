package app.ui6

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.action.ActionHandler
import app.storefront3.PanelItem
import app.ui.rows.LinkIcon

/** The design's panel pager pages (ContentRenderer kind 1, compiled form). */
object PanelPages {
    /** [item]'s page: its icon over the whole page, opening the panel's address. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun panelPage(handler: ActionHandler, item: PanelItem, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { LinkIcon(handler, item.panel.content.url, Modifier.fillMaxSize()) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
