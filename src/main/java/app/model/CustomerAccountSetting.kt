package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that CustomerAccountSettingAdapter reads and writes. */
data class CustomerAccountSetting(
    val id: String,
    val checkoutCustomerAccountCondition: CustomerAccountCondition,
)
