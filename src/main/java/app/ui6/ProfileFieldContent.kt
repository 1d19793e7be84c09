package app.ui6

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.customer.password.optionDropdownLabel
import app.graphql.schema.ExtraParams
import app.mypage.MyPageComposeLambda

/** The label of the profile's birthday field (DatePickerField). */
@Composable
fun DatePickerLabel() {
    Text("Birthday")
}

/**
 * GenderPicker's dropdown: a read-only field with the chosen gender's label, and while [expanded] is set the first
 * commit's menu of genders (MyPageComposeLambda kind 20: MAN, WOMAN, OTHER, each labelled by [label]; a pick,
 * ActionDispatcher kind 19, hands on the gender, here its raw value, and closes the menu).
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
        MyPageComposeLambda({ gender: ExtraParams -> onSelect(gender.rawValue) }, label, expanded, 20).invoke(this, currentComposer, 0)
    }
}
