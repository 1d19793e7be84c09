package app.chat.action

import app.action.ActionHandler
import app.state.ActionRunner
import app.navigation2.ShopifyCustomerLoginRoute.INSTANCE as ShopifyCustomerLoginRoute
import app.storefront2.StorefrontCustomerAccessToken
import app.ui5.RouteSerializers

// Opens the login route when the access token is not valid, else runs the chosen action.
suspend fun sendAction(
    accessToken: StorefrontCustomerAccessToken,
    useFirst: Boolean,
    firstBlock: ActionRunner,
    secondBlock: ActionRunner,
    handler: ActionHandler
) {
    // With an invalid token, the login route opens and neither action runs.
    if (!RouteSerializers.isValid(accessToken)) {
        (handler.navController).navigate(ShopifyCustomerLoginRoute)
    } else if (!useFirst) {
        // useFirst chooses which runner to invoke. Only one of them ever runs.
        secondBlock.action.invoke()
    } else {
        firstBlock.action.invoke()
    }
}
