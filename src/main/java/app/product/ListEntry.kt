package app.product

import app.cart.SheetHideCoroutine
import v0.I3_2

/** The product page's sheet's dismissal coroutine (app.cart.PageLoadLauncher variant 3): hides the sheet. */
class ListEntry(sheetState: I3_2, @Suppress("UNUSED_PARAMETER") continuation: Any?) : SheetHideCoroutine(sheetState)
