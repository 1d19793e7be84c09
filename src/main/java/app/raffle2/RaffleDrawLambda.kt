package app.raffle2

import app.cart.SheetHideCoroutine
import v0.I3_2

/** The raffle result's sheet's dismissal coroutine (app.cart.PageLoadLauncher variant 7): hides the sheet. */
class RaffleDrawLambda(sheetState: I3_2, @Suppress("UNUSED_PARAMETER") continuation: Any?) : SheetHideCoroutine(sheetState)
