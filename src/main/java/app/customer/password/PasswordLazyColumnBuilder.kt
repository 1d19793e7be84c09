package app.customer.password

import app.action.ActionHandler
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Content of the password screens' lazy column. Type 0 builds the reset form,
 * any other type the set form with its explanation text.
 */
class PasswordLazyColumnBuilder(
    private val uiState: TextFieldValue,
    private val onFieldChange: (TextFieldValue) -> Unit,
    private val onSubmit: (TextFieldValue) -> Unit,
    private val showEmailHint: Boolean,
    private val actionHandler: ActionHandler,
    private val type: Int,
) : (LazyListScope) -> Unit {

    /**
     * Item order decides the on-screen order: spacer, form, spacer, send button, spacer, with the
     * explanation text added before the form on the set screen.
     */
    override fun invoke(scope: LazyListScope) {
        when (type) {
            // Only the button item carries a key, the entered text, so each edit gives it a new
            // key and any state remembered inside it starts over. The unkeyed items keep their
            // position-based identity.
            0 -> {
                scope.item(content = LazyItemContent.spacerSmall)

                // Each invoke builds a new form lambda from the current state; the screen rebuilds
                // this builder whenever its remembered inputs change.
                scope.item(
                    content = passwordFormItemContent(0, uiState, onFieldChange, onSubmit, showEmailHint),
                )

                scope.item(content = LazyItemContent.spacerMedium)

                // The button item is keyed by the entered e-mail.
                scope.item(
                    key = uiState.text,
                    content = passwordButtonItemContent(0, actionHandler, uiState, showEmailHint),
                )

                scope.item(content = LazyItemContent.spacerLarge)
            }
            else -> {
                // Seven items here against five for the reset form; the extra two are the
                // explanation text and the spacer after it.
                scope.item(content = LazyItemContent.spacerSmallTop)

                scope.item(content = LazyItemContent.passwordExplainText)

                scope.item(content = LazyItemContent.spacerDefault)

                scope.item(
                    content = passwordFormItemContent(1, uiState, onFieldChange, onSubmit, showEmailHint),
                )

                scope.item(content = LazyItemContent.spacerMediumBottom)

                // The button item is keyed by the entered e-mail.
                scope.item(
                    key = uiState.text,
                    content = passwordButtonItemContent(1, actionHandler, uiState, showEmailHint),
                )

                scope.item(content = LazyItemContent.spacerHuge)
            }
        }
    }
}
