package app.storefront3

import kotlinx.datetime.Instant

/** The AccessToken that AccessTokenAdapter reads and writes. */
data class AccessToken(
    val __typename: String,
    val accessToken: String,
    val expiresAt: Instant,
)
