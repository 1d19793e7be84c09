package app.graphql.raffle

import kotlinx.datetime.Instant

/**
 * A raffle product's answer as the first commit's raffle list bodies read it (app.ui.list.ScreenContent):
 * product.campaign.reference.content.raffle, the raffle that the product's campaign metaobject holds (null: none).
 */
data class RaffleQueryData(val product: Product) {
    data class Product(val campaign: Campaign)
    data class Campaign(val reference: Reference)
    data class Reference(val content: Content)
    data class Content(val raffle: Raffle?)

    /** A raffle: open until [endAt] unless [isClosed]; [hasEntry] once the customer has entered. */
    data class Raffle(val id: String, val endAt: Instant, val isClosed: Boolean, val hasEntry: Boolean)
}

/** The raffle list's answer: the same raffle product (one shape, one class). */
typealias RaffleListData = RaffleQueryData
