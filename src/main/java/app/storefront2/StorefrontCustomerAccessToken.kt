/*
 * Holds a customer access token string with its expiry instant.
 */
package app.storefront2

import kotlinx.datetime.Instant

data class StorefrontCustomerAccessToken(
    val accessToken: String,
    val expiresAt: Instant,
)
