package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant
import com.apollographql.apollo.api.Mutation

/** The data that LoginShopifyCustomerAdapter reads and writes. */
data class LoginShopifyCustomerData(
    val loginShopifyCustomer: Boolean,
) : Mutation.Data
