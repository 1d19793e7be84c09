package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that PurchasePriceAdapter2 reads and writes. */
data class ProgressPurchasePriceData(
    val id: String,
    val purchasePrice: Int,
    val purchasePriceIncludingPending: Int,
    val purchasePriceToNextRank: Int,
)
