package profile

import app.cart.SheetHideCoroutine
import v0.I3_2

/** The profile page's sheet's dismissal coroutine (app.cart.PageLoadLauncher variant 29, the default): hides the sheet. */
class ProfileSuspendLambda(sheetState: I3_2, @Suppress("UNUSED_PARAMETER") continuation: Any?) : SheetHideCoroutine(sheetState)
