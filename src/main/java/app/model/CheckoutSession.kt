package app.model

import com.apollographql.apollo.api.Query

/** ResultRequest's data: the signed-in customer's result in a raffle (null before an entry). */
data class CheckoutSession(val result: RaffleResult?) : Query.Data {
    /** The result under the name the raffle result pane (app.checkout.ui2.ContentPane) reads. */
    val payload: RaffleResult? get() = result
}

/** One kind of a raffle entry's result (`ShopifyRaffleResult`): [ResultTextPayload] for a winner who pays online. */
sealed interface RaffleResult {
    val typename: String
    val id: String
}

/** A loser's, a waiting entry's or an offline-payment winner's result. */
data class OtherRaffleResult(override val typename: String, override val id: String) : RaffleResult

/** An online winner's result: [details] name the Storefront cart (`polarisToken`) whose checkout pays for the item. */
data class ResultTextPayload(override val typename: String, override val id: String, val details: ResultDetails) : RaffleResult,
    OnlineRaffleDeadline {
    /** The day the winner must pay by (the result list's deadline row, ScreenContentLambda kind 16). */
    override val deadline: kotlinx.datetime.Instant? get() = details.paymentDeadline
}

data class ResultDetails(val polarisToken: String?, val paymentDeadline: kotlinx.datetime.Instant? = null)
