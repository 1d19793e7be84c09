package app.components

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.input.ImeAction

/** The search pages' query field in compiled form (ComposeScreenLambda kinds 4 and 11). */
object SearchFields {
    /**
     * The field over [value]: typing goes to [onValueChange], the keyboard's search to [onSearch] (with the text), a
     * focus change to [onFocus]; [readOnly] fields take no typing. [placeholder], [leadingIcon], [clear] (shown after
     * the text) and [trailingIcon] are composable lambdas; [prefix] and [suffix] are unused (null).
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun SearchField(
        value: String, onValueChange: (Any?) -> Any?, onSearch: (Any?) -> Any?, onFocus: (Any?) -> Any?, modifier: Modifier,
        readOnly: Boolean, placeholder: Any?, leadingIcon: Any?, clear: Any?, prefix: Any?, suffix: Any?, trailingIcon: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        val field: @Composable () -> Unit = {
            OutlinedTextField(
                value = value,
                onValueChange = { onValueChange(it) },
                modifier = modifier.onFocusChanged { onFocus(it) },
                readOnly = readOnly,
                placeholder = placeholder as (@Composable () -> Unit)?,
                leadingIcon = leadingIcon as (@Composable () -> Unit)?,
                trailingIcon = (clear ?: trailingIcon) as (@Composable () -> Unit)?,
                singleLine = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = { onSearch(value) }),
            )
        }
        (field as (Composer, Int) -> Unit)(composer, 0)
    }
}
