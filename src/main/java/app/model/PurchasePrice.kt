package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that PurchasePriceAdapter reads and writes. */
data class PurchasePrice(
    val id: String,
    val purchasePrice: Int,
    val purchasePriceIncludingPending: Int,
    val purchasePriceToNextRank: Int,
)
