package app.storefront3

/** A customer access-token mutation's payload: the token (null when the mutation failed) and the user errors. */
data class CustomerAccessTokenPayload(
    val customerAccessToken: AccessToken?,
    val userErrors: List<UserError>,
)
