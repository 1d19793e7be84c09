package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that PageAdapter3 reads and writes. */
data class DesignData(
    val id: String,
    val page: Page,
)
