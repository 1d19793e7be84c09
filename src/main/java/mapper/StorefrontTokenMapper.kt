package mapper

import app.storefront3.AccessToken

/** What the device's settings store keeps of a customer's Storefront access token (`CartRepository.updateAccessToken`): the token itself. */
fun AccessToken.toStorefrontToken(): String = accessToken
