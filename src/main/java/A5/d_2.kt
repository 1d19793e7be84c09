// The app's own R8-merged lambdas under an obfuscated name (no library class): kind 20, a text field's focus and its autofill.
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package A5

import androidx.compose.ui.autofill.Autofill
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.focus.FocusState

/**
 * Kind 20 (app.ui3.ContentLambda kind 2): when the field gains focus, the platform's autofill ([first], null where there
 * is none) is asked to fill the field's node ([second]); when it loses focus, that request is cancelled.
 */
@Suppress("UNUSED_PARAMETER")
class d_2(private val kind: Int, private val first: Any?, private val second: Any?) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        val autofill = first as Autofill?
        val node = second as AutofillNode
        if ((p as FocusState).isFocused) autofill?.requestAutofillForNode(node) else autofill?.cancelAutofillForNode(node)
    }
}
