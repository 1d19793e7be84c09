package app.checkout.ui

import androidx.compose.ui.focus.a
import app.focus.FocusControl
import app.keyboard.DefaultKeyboardController
import app.keyboard.KeyboardController

/**
 * Shared single-argument callback; [kind] selects which behaviour runs and
 * [first] / [second] hold the values it captured. Kinds 5 (the sign-up password field's done key) and 11 (the search
 * field's search key) are built; the other kinds, lazy-list bodies of pages that no file holds merged with autofill,
 * focus, back-press and placement callbacks, are in ScreenActionsMerged.kt, which stays out of the build.
 */
class ScreenActions(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : (Any?) -> Any? {

    /**
     * Each kind casts `first`, `second` and the argument to the types it expects, so a mismatched
     * pairing fails with ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            5 -> {
                // A null keyboard controller is tolerated, and focus is cleared either way.
                val keyboard = first as KeyboardController?
                if (keyboard != null) {
                    (keyboard as DefaultKeyboardController).hide()
                }
                ((second as FocusControl) as androidx.compose.ui.focus.b_2).a(8, false, true)
                return Unit
            }

            11 -> {
                (first as (String) -> Any?).invoke(second as String)
                return Unit
            }

            else -> return Unit
        }
    }
}
