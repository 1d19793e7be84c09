/*
 * Fills a `LazyListScope` with the product page, following the same order as the membership list.
 * The order is: header, banner, chip grid, a shared item, flag-gated sections, another shared
 * item, item rows, and a footer. The differences are in the arguments. It takes a
 * `ProductChipGroup` and a `ProductChipGridContent`, and passes header kind 1 and banner kind 9.
 * The cart section goes through `ScreenContentRenderer`, and the section kinds run from 12 to 15.
 * The item rows use content type 2 and renderer kind 9. Only one menu action is taken, and it
 * feeds both the My Page and the cart sections.
 */
package app.membership.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import app.action.ActionHandler
import app.header.HeaderData
import app.lists.LazyItemKeys
import app.model.ActionState as DesignPageAdapter
import app.model.ProductChipGroup
import app.model.PointSummary as ProductMenuAction
import app.model.LinkSource as ProductPageState
import app.mypage.MyPageComposeLambda
import app.mypage.MyPageItemsContent
import app.storefront3.StorefrontState
import app.ui.screens.lazyItemSlot as LazyItemRenderer
import app.ui.screens.ScreenContentRenderer

class ProductListContent(
    val header: HeaderData?,
    val uiState: DesignPageAdapter,
    val sections: StorefrontState,
    val callbacks: ProductPageState,
    val theme: ActionHandler,
    val onRetry: () -> Unit,
    val items: ProductChipGroup,
    val context: Context,
    val title: String,
    val primaryAction: ProductMenuAction
) : (LazyListScope) -> Unit {

    override fun invoke(listScope: LazyListScope) {

        header?.let {
            // `HeaderItemContent` draws the same card for kind 1 as for kind 0.
            listScope.item(content = { HeaderItemContent(it, 1)(this) })
        }

        if (uiState.visibility.showStorefront) {

            sections.banner?.let {

                // As in the membership list, this is added only when the storefront is visible and
                // a banner exists.
                listScope.item(content = ScreenContentRenderer(theme, it, callbacks, onRetry, 9))
            }
        }

        // Kind 1 is passed here as in the membership list.
        // The header and the chips are called through their own invoke, as in the membership list: a class that
        // implements a composable function type has no erased Function bridge for the list to call.
        listScope.item(content = { ProductChipGridContent(items, theme, context, title, 1)(this) })

        // This shared instance belongs to this list and is separate from the membership list's
        // singleton.
        listScope.item(content = ProductListSingletons.afterChipsItem)

        if (uiState.visibility.showMyPage) {
            listScope.item(content = MyPageComposeLambda(theme, uiState, primaryAction))
        }

        if (uiState.visibility.showCart) {
            listScope.item(content = ScreenContentRenderer(primaryAction, title, uiState, theme))
        }

        // A null flags object counts as disabled, the same as false.
        if (callbacks.options.flags?.primaryEnabled == true) {
            listScope.item(content = MyPageItemsContent(theme, 12))
        }

        if (callbacks.options.flags?.secondaryEnabled == true) {
            listScope.item(content = MyPageItemsContent(theme, 13))
        }

        if (uiState.visibility.showExtras) {
            listScope.item(content = MyPageItemsContent(theme, 14))
        }

        if (uiState.noticeState.visible) {
            listScope.item(content = MyPageItemsContent(theme, 15))
        }

        listScope.item(content = ProductListSingletons.afterSectionsItem)

        // This local shadows the `items` property (the product chip group) for the rest of the
        // method.
        val items = uiState.itemSection.content.items

        // Adds one row for each item, using content-type key 2. An empty list adds no rows.
        listScope.items(
            count = items.size,
            contentType = LazyItemKeys(2, items),
            itemContent = LazyItemRenderer(items, theme, 9)
        )

        // The footer is added only when there is at least one item row.
        if (items.isNotEmpty()) {
            listScope.item(content = ProductListSingletons.listFooterItem)
        }
    }
}
