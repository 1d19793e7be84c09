package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that IdPointCheckoutSettingAdapter reads and writes. */
data class PointCheckoutSettingData(
    val id: String,
    val isUsePointCheckoutEnabled: Boolean,
)
