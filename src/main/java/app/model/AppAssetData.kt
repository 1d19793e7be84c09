package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that AppLogoAdapter reads and writes. */
data class AppAssetData(
    val id: String,
    val appLogoURL: Url? = null,
)
