package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that AppLogoAdapter2 reads and writes. */
data class AppLogo(
    val id: String,
    val appLogoURL: Url? = null,
)
