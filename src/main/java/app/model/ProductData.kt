package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that RaffleHolderAdapter reads and writes. */
data class ProductData(
    val id: String,
    val raffle: Raffle? = null,
)
