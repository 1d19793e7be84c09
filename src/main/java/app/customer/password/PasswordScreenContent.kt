/*
 * Returns the body lambda that a scaffold calls with its inner padding. Inside it,
 * `ScreenLazyColumn` gets a remembered `PasswordLazyColumnBuilder`, which turns the caller's text,
 * callbacks and hint flag into list items. The dropdown content shares one `MutableState` across
 * three places: the trailing icon reads it, while dismissal and option clicks set it to false. Its
 * field is read-only, so the shown value changes only when the caller passes a new `selected`.
 */
package app.customer.password

import app.action.ActionHandler
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import components.ScreenLazyColumn
import app.graphql.schema.ExtraParams as DropdownOption

/**
 * Scaffold content of the password screens: a lazy column padded by the scaffold
 * and 16dp horizontally. Type 0 shows the reset form, any other type the set form.
 */
fun passwordScreenContent(
    type: Int,
    model: TextFieldValue,
    onFieldChange: (TextFieldValue) -> Unit,
    onSubmit: (TextFieldValue) -> Unit,
    showEmailHint: Boolean,
    actionHandler: ActionHandler,
): @Composable (PaddingValues) -> Unit = { paddingValues ->
    ScreenLazyColumn(
        modifier = Modifier.padding(paddingValues).padding(horizontal = 16.dp),
        content = remember(model, onFieldChange, onSubmit, showEmailHint, actionHandler) {
            // The `remember` keys are `model`, `onFieldChange`, `onSubmit`, `showEmailHint` and
            // `actionHandler`. If any of them changes, a new builder is made. For example, typing
            // one character gives a new `TextFieldValue`, so a new builder is built, and the
            // button item's key changes with the text.
            PasswordLazyColumnBuilder(
                uiState = model,
                onFieldChange = onFieldChange,
                onSubmit = onSubmit,
                showEmailHint = showEmailHint,
                actionHandler = actionHandler,
                type = type,
            )
        },
    )
}

/**
 * Content of an exposed dropdown: a read-only field showing the selected option's
 * label, and the menu listing the options while [expanded] is set.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun optionDropdownContent(
    selected: DropdownOption,
    labelProvider: (DropdownOption) -> String,
    isError: Boolean,
    expanded: MutableState<Boolean>,
    onSelect: (DropdownOption) -> Unit,
): @Composable ExposedDropdownMenuBoxScope.() -> Unit = {
    val modifier = Modifier.menuAnchor().fillMaxWidth()
    OutlinedTextField(
        value = labelProvider(selected),
        onValueChange = {},
        modifier = modifier,
        readOnly = true,
        label = optionDropdownLabel,
        trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value) },
        isError = isError,
    )
    ExposedDropdownMenu(
        expanded = expanded.value,
        onDismissRequest = { expanded.value = false },
    ) {
        // Lists every entry of the enum in declaration order. A click calls `onSelect` before it
        // closes the menu.
        DropdownOption.entries.forEach { option ->
            DropdownMenuItem(
                text = { Text(labelProvider(option)) },
                onClick = {
                    onSelect(option)
                    expanded.value = false
                },
            )
        }
    }
}
