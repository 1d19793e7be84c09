package app.customer.password

import app.action.ActionHandler
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue
import components.PrimaryButton

/**
 * Send button item of the password screens. Type 0 belongs to the reset form,
 * any other type to the set form. The button is disabled while the e-mail hint is shown.
 */
fun passwordButtonItemContent(
    type: Int,
    actionHandler: ActionHandler,
    state: TextFieldValue,
    showEmailHint: Boolean,
): @Composable LazyItemScope.() -> Unit = {
    when (type) {
        0 -> {
            // The third argument is !showEmailHint, so the button is enabled exactly when the
            // field shows no error. The entered text goes along with it.
            PrimaryButton(
                actionHandler,
                state.text,
                !showEmailHint,
                LazyItemContent.resetPasswordSentText,
            )
        }
        else -> {
            // Same call as the reset branch; only the content lambda differs.
            PrimaryButton(
                actionHandler,
                state.text,
                !showEmailHint,
                LazyItemContent.resetPasswordPrompt,
            )
        }
    }
}
