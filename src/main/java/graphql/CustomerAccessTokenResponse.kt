package graphql

import app.storefront3.AccessToken

/** The answer of the Storefront's customerAccessTokenRenew mutation: [payload] holds the renewed token, if any. */
data class CustomerAccessTokenResponse(val payload: Payload?) {
    data class Payload(val customerAccessToken: AccessToken?)
}
