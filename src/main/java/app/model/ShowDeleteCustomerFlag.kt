package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that ShowDeleteCustomerFlagAdapter reads and writes. */
data class ShowDeleteCustomerFlag(
    val id: String,
    val isShowRequestDeleteShopifyCustomer: Boolean,
)
