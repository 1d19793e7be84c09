package app.storefront3

import kotlinx.datetime.Instant

/** The CustomerAccessToken2 that CustomerAccessTokenAdapter2 reads and writes. */
data class CustomerAccessToken2(
    val __typename: String,
    val accessToken: String,
    val expiresAt: Instant,
)
