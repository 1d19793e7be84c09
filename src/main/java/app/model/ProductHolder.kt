package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that ProductAdapter2, ProductHolderAdapter read and write. */
data class ProductHolder(
    val id: String,
    val product: RaffleHolder,
)
