package app.raffle

import app.product.ProductTitle

/** A raffle result page's variant row (ScreenContentLambda kind 13): the variant the entry was for. */
interface RaffleResultPage {
    val variantTitle: String
}

/** An online winner's section (kind 15): the variant won, as the result page's variant row reads it. */
interface OnlineRaffleWin : RaffleResultPage

/** A loser's result (kind 12): the product the entry was for. */
interface RaffleLoseResult {
    val product: ProductTitle
}

/** A result still waiting for the draw (kind 17): the product the entry was for. */
interface RaffleWaitResult {
    val product: ProductTitle
}

/** A result that names the variant entered, drawn by app.ui.components.RaffleVariantSection (kind 9). */
interface RaffleVariantResult : RaffleResultPage

/** A variant picker's answer (kind 9): the entry's result, drawn when it is a [RaffleVariantResult]. */
interface VariantResultData {
    val result: Any?
}

/** A product line of a raffle page (kind 7): a notice under it, when it has one. */
interface ProductLine {
    val notice: Notice?

    data class Notice(val text: String)
}

/** What an entry or a scan reports back (kind 11): the title the done page's description names. */
interface ScanFeedback {
    val title: String
}
