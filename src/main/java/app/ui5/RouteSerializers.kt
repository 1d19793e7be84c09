package app.ui5

import app.common.isValid
import app.storefront2.StorefrontCustomerAccessToken

/** The token check that app.chat.action.sendAction runs before an action: a Storefront customer token not yet expired. */
object RouteSerializers {
    fun isValid(accessToken: StorefrontCustomerAccessToken): Boolean = accessToken.isValid()
}
