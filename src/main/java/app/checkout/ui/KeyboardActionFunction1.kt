/*
 * Whatever its kind, this function object checks that its argument is an l0.X_2, calls d(1) on the
 * held focusRequester and returns Unit.
 */
package app.checkout.ui

import androidx.compose.ui.focus.d

class KeyboardActionFunction1(
    val focusRequester: Q0.h_2,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? = when (kind) {
        else -> {
            Unit.also {
                p as l0.X_2
                (focusRequester as androidx.compose.ui.focus.b_2).d(1)
            }
        }
    }
}
