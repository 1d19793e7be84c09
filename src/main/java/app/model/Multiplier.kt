package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that MultiplierAdapter reads and writes. */
data class Multiplier(
    val id: String,
    val multiplier: String,
)
