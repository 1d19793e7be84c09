/*
 * Turns one position of a list of mixed model objects into composable UI for lazy lists and grids.
 * lazyItemSlot builds one LazyItemRenderer from the list, the action handler and a kind number,
 * and returns a LazyItemScope lambda that forwards each index to the renderer. invoke branches on
 * kind, casts the element at that index to the type the branch expects, and draws a row or card
 * whose clicks call back into ActionHandler.
 */
package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.camera.analysis.ShowActionItem
import app.dictionary.compose.ShowSummary
import app.model.ActionItem
import app.model.ActionLinkItem
import app.model.AnnouncementRaffleWaitNode
import app.model.ButtonItem
import app.model.ClickableItem
import app.model.ContentItem
import app.model.DividerItem
import app.model.ExpandableItem
import app.model.FooterItem
import app.model.HeaderItem
import app.model.ImageItem
import app.model.LinkItem
import app.model.ListItem
import app.model.NoticeItem
import app.model.PriceRange
import app.model.SectionItem
import app.model.ShopNode
import app.model.StatusItem
import app.model.SummaryItem
import app.model.TextItem
import app.model.ThumbnailItem
import app.product.ui.RenderValue
import app.storefront3.FulfillmentNode
import app.storefront3.PanelItem
import app.ui.cards.ContentRow
import app.ui.cards.ExpandableLog
import app.ui.cards.FulfillmentCard
import app.ui.cards.NoticeDialog
import app.ui.cards.PointLogItem
import app.ui.rows.HeaderChip
import app.ui.rows.LinkButton
import app.ui.rows.LinkIcon
import app.ui6.ScheduleItem
import app.ui.rows.SectionRow
import app.ui.rows.ShopChip
import app.ui.rows.StatusRow
import app.ui.rows.formatInstant

/**
 * [LazyItemRenderer] as a list's item content. The Compose compiler gives a class that implements a composable function
 * type no Function4.invoke(Object, Object, Object, Object), the form a list calls its item content by
 * (AbstractMethodError); this lambda calls the class instead. Its callers name it LazyItemRenderer by an import alias.
 */
fun lazyItemSlot(items: ArrayList<*>, handlers: ActionHandler, kind: Int): @Composable LazyItemScope.(Int) -> Unit {
    // The renderer is built once per slot, not per item; every call of the returned lambda passes
    // its receiver and index straight through, so all items of that list go through the same kind
    // branch.
    val renderer = LazyItemRenderer(items, handlers, kind)
    return { index -> renderer(this, index) }
}

/**
 * Item content for lazy lists and grids: [kind] selects how the element of [items] at the given index is drawn.
 */
class LazyItemRenderer(
    private val items: ArrayList<*>,
    private val handlers: ActionHandler,
    private val kind: Int,
) : @Composable (Any, Int) -> Unit {

    @Composable
    override fun invoke(scope: Any, index: Int) {
        // An element whose class does not match the branch's cast fails with ClassCastException.
        // Any kind outside 0 to 15, such as 16 or -1, falls to the last branch and treats the
        // element as an ExpandableItem.
        when (kind) {
            0 -> ContentRow(handlers, items[index] as ContentItem)
            1 -> NoticeDialog(handlers, items[index] as NoticeItem)
            2 -> {
                SectionRow(handlers, items[index] as SectionItem)
                HorizontalDivider()
            }
            3 -> HeaderChip(handlers, items[index] as HeaderItem)
            4 -> ShopChip(handlers, items[index] as ShopNode)
            5 -> {
                val item = items[index] as PanelItem
                val content = item.panel.content
                // The icon spans the full width, and the 1 dp spacer after it sits between
                // adjacent panel icons.
                LinkIcon(handlers, content.url, Modifier.fillMaxWidth(1.0f))
                Spacer(Modifier.height(1.dp))
            }
            6 -> RenderValue(handlers, (items[index] as PriceRange).value)
            7 -> RenderValue(handlers, (items[index] as SummaryItem).value)
            8 -> {
                val item = items[index] as LinkItem
                // Kinds 8 and 9 draw the same LinkItem button and differ only in the handler
                // called: openLink here, openLinkExternal in kind 9.
                LinkButton(text = item.text, onClick = { handlers.openLink(item) })
                HorizontalDivider()
            }
            9 -> {
                val item = items[index] as LinkItem
                LinkButton(text = item.text, onClick = { handlers.openLinkExternal(item) })
                HorizontalDivider()
            }
            10 -> {
                // Each subtype is tested by its own safe cast rather than an else chain. An
                // element matching none draws only the trailing divider, and one matching several
                // would draw one ScheduleItem per match.
                val item = items[index] as ListItem
                (item as? ImageItem)?.let { image ->
                    ScheduleItem(image.header.title, image.time) {}
                }
                (item as? ThumbnailItem)?.let { thumbnail ->
                    val formattedTime = formatInstant(thumbnail.time)
                    // The time is formatted during composition and captured by the click lambda,
                    // so onTimeClick gets both the item and the text as formatted when this item
                    // was composed.
                    ScheduleItem(thumbnail.header.title, thumbnail.time) {
                        handlers.onTimeClick(thumbnail, formattedTime)
                    }
                }
                (item as? TextItem)?.let { text ->
                    val content = text.content
                    // When the applicant has no link, or the link has no url, nothing is drawn for
                    // this element but the divider. The ActionLinkItem, ButtonItem and
                    // AnnouncementRaffleWaitNode branches below follow the same rule, and the last
                    // two read the url from link.target.
                    val url = content.applicant.link?.url
                    if (url != null) {
                        ScheduleItem(content.title, text.time) { handlers.handleAction(url) }
                    }
                }
                (item as? ActionLinkItem)?.let { actionLink ->
                    val content = actionLink.content
                    val url = content.applicant.link?.url
                    if (url != null) {
                        ScheduleItem(content.title, actionLink.time) { handlers.handleAction(url) }
                    }
                }
                (item as? ButtonItem)?.let { button ->
                    val content = button.linked
                    val url = content.link.target?.url
                    if (url != null) {
                        ScheduleItem(content.title, button.time) { handlers.handleAction(url) }
                    }
                }
                (item as? AnnouncementRaffleWaitNode)?.let { node ->
                    val content = node.content
                    val url = content.link.target?.url
                    if (url != null) {
                        ScheduleItem(content.title, node.time) { handlers.handleAction(url) }
                    }
                }
                (item as? DividerItem)?.let { divider ->
                    ScheduleItem(divider.header.title, divider.time) { handlers.onItemClick(divider) }
                }
                // Drawn for every kind 10 element, whether or not any branch above matched.
                HorizontalDivider()
            }
            11 -> StatusRow(handlers, items[index] as StatusItem)
            12 -> ShowActionItem(handlers, items[index] as ActionItem)
            13 -> ShowSummary(handlers, items[index] as FooterItem)
            14 -> {
                FulfillmentCard(handlers, items[index] as FulfillmentNode)
                HorizontalDivider()
            }
            15 -> {
                val item = items[index] as ClickableItem
                // The clickable modifier covers the whole column, so a tap anywhere on the entry
                // calls onItemClick with the element. The fallback branch has the same shape and
                // differs only in the cast and the inner composable.
                Column(modifier = Modifier.clickable(onClick = { handlers.onItemClick(item) })) {
                    PointLogItem(item)
                }
            }
            else -> {
                val item = items[index] as ExpandableItem
                Column(modifier = Modifier.clickable(onClick = { handlers.onItemClick(item) })) {
                    ExpandableLog(item)
                }
            }
        }
    }
}
