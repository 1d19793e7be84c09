package app.storefront3

import app.raffle.OnlineRaffleWin

/**
 * The raffle winner's cart as the raffle result list reads it (app.checkout.ui2.CheckoutLazyListContent): its lines
 * ([section], the winner's section; null draws none), the variant won ([message]; empty: no variant row) and, as an
 * [OnlineRaffleWin], that variant's title for the variant row (app.ui.lambda.ScreenContentLambda kind 15).
 */
interface CheckoutData : OnlineRaffleWin {
    val section: CartLineConnectionV2?
    val message: String
}

/** The winner's cart query's answer as the raffle result pane reads it (app.checkout.ui2.ContentPane): [data], a [CheckoutData]. */
interface CheckoutResult {
    val data: Any?
}
