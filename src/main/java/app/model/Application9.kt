package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that MobileAppAdapter2 and MobileAppInstallAdapter read and write. */
data class Application9(
    val id: String,
    val mobileApp: CustomerHolder,
)
