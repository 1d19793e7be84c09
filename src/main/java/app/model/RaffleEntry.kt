package app.model

import kotlinx.datetime.Instant

/** A raffle before its entry opens (ScreenContentLambda kind 10): when entries open. */
interface RaffleEntry {
    val openAt: Instant?
}
