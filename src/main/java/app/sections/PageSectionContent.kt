package app.sections

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.action.ActionHandler
import app.data.content.ItemSection
import app.ui.lists.ContentRow
import app.ui.lists.SectionTitle

/**
 * A page's section in compiled form (app.ui.screens.MyPageLazyContent kind 0, the head of the page's list): an
 * [ItemSection]'s title and rows; a section of another kind, or none, draws nothing.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun PageSectionContent(handler: ActionHandler, section: Any?, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = {
        if (section is ItemSection) {
            Column {
                section.title?.let { SectionTitle(it) }
                section.items.forEach { ContentRow(it, handler) }
            }
        }
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
}
