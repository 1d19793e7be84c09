package app.model

import kotlinx.datetime.Instant

/** An online raffle winner's result as its deadline row reads it (ScreenContentLambda kind 16): the payment deadline. */
interface OnlineRaffleDeadline {
    val deadline: Instant?
}
