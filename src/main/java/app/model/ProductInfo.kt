package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that RaffleAdapter reads and writes. */
data class ProductInfo(
    val id: String,
    val raffle: PaymentMethodHolder? = null,
)
