package app.ui.shared

import app.storefront2.StorefrontCustomerAccessToken
import kotlinx.datetime.Clock

/** Whether a customer is logged in: a Storefront access token that has not expired. */
object AccountStatus {
    @JvmStatic
    fun isLoggedIn(token: StorefrontCustomerAccessToken?): Boolean =
        token != null && token.accessToken.isNotEmpty() && token.expiresAt > Clock.System.now()
}
