package app.membership.ui

import app.cart.SheetHideCoroutine
import v0.I3_2

/** The member card's second sheet's dismissal coroutine (app.cart.PageLoadLauncher variant 14): hides the sheet. */
class MembershipSuspendLambda(sheetState: I3_2, @Suppress("UNUSED_PARAMETER") continuation: Any?) : SheetHideCoroutine(sheetState)
