package app.raffle

import app.cart.SheetHideCoroutine
import v0.I3_2

/** The raffle entry's sheet's dismissal coroutine (app.cart.PageLoadLauncher variant 6): hides the sheet. */
class RaffleSubmitLambda(sheetState: I3_2, @Suppress("UNUSED_PARAMETER") continuation: Any?) : SheetHideCoroutine(sheetState)
