package callbacks

import app.action.ActionHandler
import app.checkout.ui.NavigationAction

/**
 * The my page menu's taps that app.mypage.MyPageItemsContent's menu rows hand on (menuScanItem 0, menuFavoriteProductsItem
 * 1, menuLanguageAndCurrencyItem 2): each opens the page that the same row of its other menu opens through
 * NavigationAction (24 the QR scan, 25 the favourite products, 26 the country and language).
 */
class ViewModelCallback(private val viewModel: ActionHandler, private val kind: Int) : () -> Unit {
    override fun invoke() = NavigationAction(viewModel, 24 + kind)()
}
