package app.model

import kotlinx.datetime.Instant

/** An in-store winner's result (ScreenContentLambda kind 14): the period to pick the item up in. */
interface RaffleWinResult {
    val pickupPeriod: Period

    data class Period(val start: Instant?, val end: Instant?)
}
