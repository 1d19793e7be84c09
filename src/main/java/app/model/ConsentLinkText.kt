package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that PolicyAdapter reads and writes. */
data class ConsentLinkText(
    val id: String,
    val termsOfUse: Url? = null,
    val privacyPolicy: Url? = null,
    val personalDataProtectionPolicy: Url? = null,
)
