package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that CheckoutCustomerConditionAdapter reads and writes. */
data class CheckoutCustomerCondition(
    val id: String,
    val checkoutCustomerAccountCondition: CustomerAccountCondition,
)
