package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that RaffleHolderAdapter2 reads and writes. */
data class RaffleHolder(
    val id: String,
    val raffle: Raffle2? = null,
)
