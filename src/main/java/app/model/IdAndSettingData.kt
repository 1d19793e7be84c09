package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that IdAndSettingAdapter reads and writes. */
data class IdAndSettingData(
    val id: String,
    val setting: CheckoutCustomerCondition,
)
