package app.autofill

import androidx.compose.ui.text.input.TextFieldValue

/**
 * What an autofill service's text does to a field (the login form's e-mail, kind 5, and password, kind 6): it is
 * handed on to the field's [onValueChange] as the field's new value, as typed text is.
 */
class AutofillCallback(private val kind: Int, private val onValueChange: (TextFieldValue) -> Unit) : (String) -> Unit {
    override fun invoke(text: String) {
        when (kind) {
            else -> onValueChange(TextFieldValue(text))
        }
    }
}
