package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant
import com.apollographql.apollo.api.Mutation

/** The data that SignUpShopifyCustomerAdapter reads and writes. */
data class SignUpShopifyCustomer(
    val signUpShopifyCustomer: Boolean,
) : Mutation.Data
