/*
 * Fills a `LazyListScope` with the membership page, adding items in a fixed order. The order is:
 * the header if one is present, the storefront banner, the padded chip grid, a shared spacer item,
 * and the page sections gated by visibility flags and option flags. After these come a second
 * shared item, one row for each entry of the item section, and a footer. Most entries depend on
 * `uiState` or `callbacks`, so the item count changes from state to state while the relative order
 * stays the same.
 */
package app.membership.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import app.action.ActionHandler
import app.header.HeaderData
import app.lists.LazyItemKeys
import app.model.ChipGroup
import app.model.ActionState as DesignPageAdapter
import app.model.PointSummary as ItemKeyE
import app.model.PointSummary as MenuAction
import app.mypage.CartScaffold
import app.mypage.MyPageComposeLambda
import app.mypage.MyPageItemsContent
import app.storefront3.StorefrontState
import app.ui.screens.lazyItemSlot as LazyItemRenderer
import app.ui.screens.ScreenContentRenderer

class MembershipListContent(
    val header: HeaderData?,
    val uiState: DesignPageAdapter,
    val sections: StorefrontState,
    val callbacks: ItemKeyE,
    val theme: ActionHandler,
    val onRetry: () -> Unit,
    val items: ChipGroup,
    val context: Context,
    val title: String,
    val primaryAction: MenuAction,
    val secondaryAction: MenuAction
) : (LazyListScope) -> Unit {

    override fun invoke(listScope: LazyListScope) {

        header?.let {
            // No header item is added when `header` is null, so the list then starts with the
            // banner or the chips.
            listScope.item(content = { HeaderItemContent(it, 0)(this) })
        }

        if (uiState.visibility.showStorefront) {

            // The banner needs both the storefront flag and a non-null banner. A visible
            // storefront with no banner adds nothing.
            sections.banner?.let {

                listScope.item(content = ScreenContentRenderer(theme, it, callbacks, onRetry, 8))
            }
        }

        // The header and the chips are called through their own invoke: a class that implements a composable function
        // type has no erased Function bridge for the list to call.
        listScope.item(content = { ChipGridContent(items, theme, context, title, 1)(this) })

        // A singleton instance is reused on every build, rather than a new object being made per
        // call.
        listScope.item(content = MembershipListSingletons.afterChipsItem)

        if (uiState.visibility.showMyPage) {
            listScope.item(content = MyPageComposeLambda(uiState, theme, primaryAction, 21))
        }

        if (uiState.visibility.showCart) {
            listScope.item(content = CartScaffold(secondaryAction, title, uiState, primaryAction, theme))
        }

        // The flags object is nullable, and a null value counts as disabled, the same as false.
        if (callbacks.options.flags?.primaryEnabled == true) {
            listScope.item(content = MyPageItemsContent(theme, 8))
        }

        if (callbacks.options.flags?.secondaryEnabled == true) {
            listScope.item(content = MyPageItemsContent(theme, 9))
        }

        if (uiState.visibility.showExtras) {
            listScope.item(content = MyPageItemsContent(theme, 10))
        }

        if (uiState.noticeState.visible) {
            listScope.item(content = MyPageItemsContent(theme, 11))
        }

        listScope.item(content = MembershipListSingletons.afterSectionsItem)

        // This local shadows the `items` property (the chip group) for the rest of the method.
        // From here on, `items` is the item-section list.
        val items = uiState.itemSection.content.items

        // Adds one row for each item. `LazyItemKeys` with 1 supplies the content type, and the
        // renderer draws row i from the same list. An empty list adds no rows.
        listScope.items(
            count = items.size,
            contentType = LazyItemKeys(1, items),
            itemContent = LazyItemRenderer(items, theme, 8)
        )

        // The footer appears only below at least one item row.
        if (items.isNotEmpty()) {
            listScope.item(content = MembershipListSingletons.listFooterItem)
        }
    }
}
