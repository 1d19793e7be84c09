package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that RaffleAdapter2 reads and writes. */
data class Raffle2(
    val id: String,
    val openDate: Instant,
    val closeDate: Instant,
)
