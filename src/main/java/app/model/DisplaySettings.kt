package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that DisplaySettingsAdapter reads and writes. */
data class DisplaySettings(
    val id: String,
    val isDisplayNameKana: Boolean,
    val isDisplayBirthdate: Boolean,
    val isDisplayGender: Boolean,
    val isDisplayPhone: Boolean,
)
