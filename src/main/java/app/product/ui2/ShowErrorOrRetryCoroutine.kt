/*
 * Decides the next step after a cart action. An invalid customer access token sends the user to
 * the customer login route and stops. Otherwise an unavailable product runs showError and an
 * available one runs navigateToCart.
 */
package app.product.ui2

import app.state.ActionRunner
import app.common.isValid
import catalog.ProductVariant
import app.navigation2.ShopifyCustomerLoginRoute.INSTANCE as ShopifyCustomerLoginRoute
import app.action.ActionHandler as Session
import app.storefront2.StorefrontCustomerAccessToken

private suspend fun showErrorOrRetry(
  customerAccessToken: StorefrontCustomerAccessToken,
  product: ProductVariant,
  navigateToCart: ActionRunner,
  showError: ActionRunner,
  session: Session,
) {
  // Because the token is checked first, an unavailable product with an invalid token goes to
  // login, not to the error.
  if (!customerAccessToken.isValid()) {
    session.navController
      .navigate(route = ShopifyCustomerLoginRoute)
    return
  }

  if (!product.available) {
    showError.action()
  } else {
    navigateToCart.action()
  }
}
