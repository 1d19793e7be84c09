package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that IdSettingAdapter reads and writes. */
data class IdSettingData(
    val id: String,
    val setting: PointCheckoutSettingData,
)
