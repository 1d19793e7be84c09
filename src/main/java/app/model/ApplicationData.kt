package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that ApplicationAdapter8, ApplicationAdapter9, MobileAppInstallAdapter read and write. */
data class ApplicationData(
    val id: String,
    val application: ApplicationField? = null,
    val mobileApp: CustomerHolder? = null,
)
