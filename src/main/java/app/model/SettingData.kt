package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that SettingAdapter4 reads and writes. */
data class SettingData(
    val id: String,
    val setting: Setting,
)
