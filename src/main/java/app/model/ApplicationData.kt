package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that ApplicationAdapter9 reads and writes (MobileAppInstallAdapter's is Application9). */
data class ApplicationData(
    val id: String,
    val application: Application,
)
