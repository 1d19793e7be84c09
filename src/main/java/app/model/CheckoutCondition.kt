package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that CheckoutConditionAdapter reads and writes. */
data class CheckoutCondition(
    val id: String,
    val checkoutCustomerAccountCondition: CustomerAccountCondition,
)
