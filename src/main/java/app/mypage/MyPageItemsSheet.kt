package app.mypage

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.action.ActionHandler
import app.ui5.MembershipSection

/** The member card's bottom sheet body (MembershipSection.showBottomSheet): the customer's member codes. */
@Composable
fun MyPageItemsContent(handler: ActionHandler) = MembershipSection.showContent(handler)

/**
 * A membership list's menu row by [kind] (app.membership.ui.MembershipListContent 8-11, ProductListContent 12-15): the
 * tickets, the QR scan, the favourite products, the language and currency, as the my page's rows (8-11) or the menu
 * page's (12-15).
 */
fun MyPageItemsContent(viewModel: ActionHandler, kind: Int): @Composable LazyItemScope.() -> Unit = when (kind) {
    8 -> ticketMenuItem(viewModel)
    9 -> scanMenuItem(viewModel)
    10 -> favoriteProductsMenuItem(viewModel)
    11 -> languageAndCurrencyMenuItem(viewModel)
    12 -> menuTicketItem(viewModel)
    13 -> menuScanItem(viewModel)
    14 -> menuFavoriteProductsItem(viewModel)
    else -> menuLanguageAndCurrencyItem(viewModel)
}
