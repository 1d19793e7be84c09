package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that SettingAdapter reads and writes. */
data class Setting(
    val id: String,
    val setting: CustomerAccountSetting,
)
