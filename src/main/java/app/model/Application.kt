package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant
import app.model.AppLogo as AppAsset

/** The data that AppAssetAdapter reads and writes. */
data class Application(
    val id: String,
    val appAsset: AppAsset? = null,
)
