package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that AppApplicationAdapter reads and writes. */
data class ViewerData2(
    val id: String,
    val application: ApplicationData3,
)
