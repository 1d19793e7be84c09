/*
 * Decides where entering a store leads, checking in a fixed order. With no signed-in customer it
 * navigates to the customer login route and stops. Otherwise it runs offlineBranch when store is
 * not loaded and onlineBranch when it is, so exactly one of these three outcomes happens per call.
 */
package app.store

import app.action.ActionHandler
import app.common.isSignedIn
import app.model.DetailState
import app.navigation2.ShopifyCustomerLoginRoute
import app.state.ActionRunner
import app.storefront2.StorefrontCustomerAccessToken
import kotlinx.coroutines.CoroutineScope

class StoreEntryCoroutine(
    private val settings: StorefrontCustomerAccessToken,
    private val store: DetailState,
    private val onlineBranch: ActionRunner,
    private val offlineBranch: ActionRunner,
    private val eventChannel: ActionHandler,
) {
    suspend operator fun CoroutineScope.invoke() {
        // 如果未登录跳转到登录页面
        if (!settings.isSignedIn) {
            eventChannel.navController.navigate(ShopifyCustomerLoginRoute)
            return
        }

        if (!store.isLoaded) {
            offlineBranch.action()
            return
        }

        onlineBranch.action()
    }
}
