package app.raffle

import app.cart.SheetHideCoroutine
import v0.I3_2

/** The raffle page's sheet's dismissal coroutine (app.cart.PageLoadLauncher variant 5): hides the sheet. */
class RaffleLoadLambda(sheetState: I3_2, @Suppress("UNUSED_PARAMETER") continuation: Any?) : SheetHideCoroutine(sheetState)
