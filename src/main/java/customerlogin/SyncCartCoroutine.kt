package customerlogin

import androidx.datastore.preferences.core.edit
import app.action.ActionHandler
import app.state.UiState
import preferences.CartRepository

/**
 * The log-in button's follow-up (`app.mypage.MyPageAction`'s last kind, the left-out login screen's
 * `LoginButtonAction` kind 4): once [cartStorage] holds the log-in's answer, a Storefront access token, the token is
 * kept in [cartRepository]'s settings store, where the app reads the customer's session. [viewModel] is not read.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun SyncCartCoroutine(cartStorage: UiState, viewModel: ActionHandler, cartRepository: CartRepository) {
    val token = cartStorage.data as? String ?: return
    cartRepository.dataStore.edit { it[CartRepository.storefrontKey] = token }
}
