/*
 * Builds lazy-list item lambdas for the e-mail field of the password forms and for an action row.
 * Each edit goes through `onValueChange` to `onEmailChange` and then `onSubmit`, both with the
 * same value. The caller owns both the text and `showEmailHint`, and this code only reads them.
 * The two form branches differ only in the field label and the hint string.
 */
package app.customer.password

import app.action.ActionHandler
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import details.DetailModel
import models.LabelModel
import app.strings.CartStrings as CustomerStrings
import widgets.ActionRow

/**
 * E-mail input item of the password screens. Type 0 belongs to the reset form,
 * any other type to the set form. The hint below the field is shown while
 * [showEmailHint] is set, which also marks the field as erroneous.
 */
fun passwordFormItemContent(
    type: Int,
    state: TextFieldValue,
    onEmailChange: (TextFieldValue) -> Unit,
    onSubmit: (TextFieldValue) -> Unit,
    showEmailHint: Boolean,
): @Composable LazyItemScope.() -> Unit = {
    when (type) {
        // Reset form: uses `resetPasswordEmailLabel` and the reset hint string.
        0 -> {
            // Asks the soft keyboard for its e-mail layout. It does not check the entered text.
            val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email)
            // The field spans the item's full width, inside the column's 16dp side padding.
            val modifier = Modifier.fillMaxWidth()
            // Each change calls `onEmailChange` first, then `onSubmit` with the same value.
            // Swapping the two would run `onSubmit` before the new text is stored. `singleLine`
            // with `maxLines = 1` keeps the address on one line.
            OutlinedTextField(
                value = state,
                onValueChange = {
                    onEmailChange(it)
                    onSubmit(it)
                },
                modifier = modifier,
                label = resetPasswordEmailLabel,
                isError = showEmailHint,
                keyboardOptions = keyboardOptions,
                singleLine = true,
                maxLines = 1,
            )
            // The hint appears only while `showEmailHint` is true. It is also what sets `isError`
            // above.
            if (showEmailHint) {
                // Copies `bodySmall` with only the colour set to red, so size and font stay as in
                // the theme.
                Text(
                    CustomerStrings.ShopifyCustomerResetPasswordPageInputEmail.toString(),
                    style = MaterialTheme.typography.bodySmall.copy(color = Color.Red),
                )
            }
        }
        else -> {
            // Set form: same setup as the reset branch, with `setPasswordEmailLabel` as the label.
            val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email)
            // Full width, as in the reset branch.
            val modifier = Modifier.fillMaxWidth()
            // Same call order as the reset field: `onEmailChange`, then `onSubmit`.
            OutlinedTextField(
                value = state,
                onValueChange = {
                    onEmailChange(it)
                    onSubmit(it)
                },
                modifier = modifier,
                label = setPasswordEmailLabel,
                isError = showEmailHint,
                keyboardOptions = keyboardOptions,
                singleLine = true,
                maxLines = 1,
            )
            // The set form uses its own hint string, shown under the same condition.
            if (showEmailHint) {
                // Red `bodySmall`, matching the reset form's hint.
                Text(
                    CustomerStrings.ShopifyCustomerSetPasswordPageInputEmail.toString(),
                    style = MaterialTheme.typography.bodySmall.copy(color = Color.Red),
                )
            }
        }
    }
}

/**
 * Item showing an [ActionRow] for the given models.
 */
fun actionRowItemContent(
    actionHandler: ActionHandler,
    labelModel: LabelModel,
    detailModel: DetailModel,
    flag: Boolean,
): @Composable LazyItemScope.() -> Unit = {
    val label = labelModel.label
    val description = detailModel.description
    ActionRow(actionHandler, label, description, flag)
}
