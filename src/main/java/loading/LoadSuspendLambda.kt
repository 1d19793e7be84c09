package loading

import app.cart.SheetHideCoroutine
import v0.I3_2

/** A loading page's sheet's dismissal coroutine (app.cart.PageLoadLauncher variant 4): hides the sheet. */
class LoadSuspendLambda(sheetState: I3_2, @Suppress("UNUSED_PARAMETER") continuation: Any?) : SheetHideCoroutine(sheetState)
