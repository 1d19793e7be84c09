package app.navigation2

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KeepGeneratedSerializer
import kotlinx.serialization.Serializable

/** The raffle result page's route: the customer's entry (applicant id) in a drawn raffle. */
@OptIn(ExperimentalSerializationApi::class)
@KeepGeneratedSerializer
@Serializable(with = ShopifyReviewSerializer::class)
data class ResultPageArgs(val id: String) {
    companion object Routes { @JvmField val Companion = ShopifyReviewCompanion() }
}
