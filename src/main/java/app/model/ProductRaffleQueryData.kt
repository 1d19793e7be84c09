package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that ProductRaffleQueryDataAdapter reads and writes. */
data class ProductRaffleQueryData(
    val productRaffle: ProductRaffleFields,
)
