package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that LoginShopifyCustomerAdapter reads and writes. */
data class LoginShopifyCustomerData(
    val loginShopifyCustomer: Boolean,
)
