/*
 * Converts the customer access token with toStorefrontToken and stores the result through
 * updateAccessToken.
 */
package preferences

import app.storefront3.AccessToken as CustomerAccessToken
import mapper.toStorefrontToken

suspend fun CartRepository.applyStorefrontCoroutine(storefront: CustomerAccessToken) {
    val entity = storefront.toStorefrontToken()
    updateAccessToken(entity)
}
