package customerlogin

import app.action.ActionHandler
import app.state.UiState
import app.storefront3.AccessToken
import app.ui5.leaveLoginPage
import preferences.CartRepository
import preferences.applyStorefrontCoroutine

/**
 * The log-in button's follow-up (`app.mypage.MyPageAction`'s last kind, which the login form's `LoginButtonAction`
 * and its keyboard's done action start): runs the log-in that [cartStorage] carries; its answer, the customer's
 * Storefront access token, is kept in [cartRepository]'s settings store, where the app reads the customer's session,
 * and the login page is left. A refusal stays in [cartStorage]'s state for the form to show.
 */
suspend fun SyncCartCoroutine(cartStorage: UiState, viewModel: ActionHandler, cartRepository: CartRepository) {
    val token = cartStorage.loader?.invoke()?.getOrNull() as? AccessToken ?: return
    cartRepository.applyStorefrontCoroutine(token)
    viewModel.navController.leaveLoginPage()
}
