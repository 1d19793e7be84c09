package app.ui6

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.customer.password.optionDropdownLabel
import app.graphql.schema.ExtraParams

/** The label of the profile's birthday field (DatePickerField). */
@Composable
fun DatePickerLabel() {
    Text("Birthday")
}

/**
 * GenderPicker's dropdown: a read-only field with the chosen gender's label, and the menu of genders while [expanded]
 * is set; a pick hands on the gender's raw value and closes the menu.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExposedDropdownMenuBoxScope.GenderDropdownContent(
    label: (ExtraParams?) -> String,
    selected: ExtraParams?,
    isError: Boolean,
    expanded: MutableState<Boolean>,
    onSelect: (String) -> Unit,
) {
    OutlinedTextField(
        value = label(selected),
        onValueChange = {},
        modifier = Modifier.menuAnchor().fillMaxWidth(),
        readOnly = true,
        label = optionDropdownLabel,
        trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value) },
        isError = isError,
    )
    ExposedDropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
        ExtraParams.entries.filter { it != ExtraParams.UNKNOWN__ }.forEach { gender ->
            DropdownMenuItem(text = { Text(label(gender)) }, onClick = {
                onSelect(gender.rawValue)
                expanded.value = false
            })
        }
    }
}
