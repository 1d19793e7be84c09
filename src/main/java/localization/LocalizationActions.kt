/*
 * Builds the address form as the rows of a LazyColumn: one item per field, in the order of the
 * item calls, then a country row and a save button. Every value, change callback, error flag and
 * emptiness flag comes in through the constructor, so the rows read one snapshot of the form, and
 * showing new text or flags needs a new instance. Typing flows out through the change callbacks.
 * The country row and the save button write to the shared MutableState holders, and the save
 * button can also start the address mutation.
 */
package localization

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.graphql.type.CountryCode
import component.MutationState
import kotlinx.coroutines.CoroutineScope
import java.util.Locale

/**
 * The address form's fields, as LocalizationScreenContent's LazyColumn content: the names, phone, postal code,
 * prefecture, city and street (each marked when [showErrors] is on and it is empty), the optional building line, the
 * country (a tap opens the country sheet, [countrySheet]) and the save button, which marks the empty required fields
 * ([lastNameEmpty] … [address1Empty]) or else runs [createAddress].
 */
class LocalizationActions(
    private val focusManager: FocusManager,
    private val lastName: TextFieldValue, private val onLastNameChange: (TextFieldValue) -> Unit, private val lastNameError: Boolean,
    private val firstName: TextFieldValue, private val onFirstNameChange: (TextFieldValue) -> Unit, private val firstNameError: Boolean,
    private val phone: TextFieldValue, private val onPhoneChange: (TextFieldValue) -> Unit, private val phoneError: Boolean,
    private val zip: TextFieldValue, private val onZipChange: (TextFieldValue) -> Unit, private val zipError: Boolean,
    private val province: TextFieldValue, private val onProvinceChange: (TextFieldValue) -> Unit, private val provinceError: Boolean,
    private val city: TextFieldValue, private val onCityChange: (TextFieldValue) -> Unit, private val cityError: Boolean,
    private val address1: TextFieldValue, private val onAddress1Change: (TextFieldValue) -> Unit, private val address1Error: Boolean,
    private val address2: TextFieldValue, private val onAddress2Change: (TextFieldValue) -> Unit,
    private val selectedCountry: CountryCode,
    private val countrySheet: MutableState<*>,
    private val createAddress: MutationState<*>,
    private val lastNameEmpty: Boolean, private val firstNameEmpty: Boolean, private val phoneEmpty: Boolean,
    private val zipEmpty: Boolean, private val provinceEmpty: Boolean, private val cityEmpty: Boolean,
    private val address1Empty: Boolean,
    @Suppress("unused") private val coroutineScope: CoroutineScope,
    private val showErrors: MutableState<*>,
) : (LazyListScope) -> Unit {
    // One single-line outlined field that fills the width. The hint under it, built from the
    // label, appears only while error is true. Any keyboard action moves focus to the next field
    // down, so the keyboard steps through the form. The building-name line passes no error, so it
    // is never marked.
    @Composable
    private fun field(label: String, value: TextFieldValue, onChange: (TextFieldValue) -> Unit, error: Boolean = false) =
        OutlinedTextField(value, onChange, Modifier.fillMaxWidth(), label = { Text(label) }, isError = error,
            supportingText = if (error) ({ Text("${label}を入力してください") }) else null, singleLine = true,
            keyboardActions = KeyboardActions { focusManager.moveFocus(FocusDirection.Down) })

    // The MutableState<*> holders are written as Booleans below, and that unchecked cast is what
    // the suppression covers.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) = with(scope) {
        item { field("姓", lastName, onLastNameChange, lastNameError) }
        item { field("名", firstName, onFirstNameChange, firstNameError) }
        item { field("電話番号", phone, onPhoneChange, phoneError) }
        item {
            // The country's English name (the shop's countries are ISO codes).
            val name = Locale("", selectedCountry.name).getDisplayCountry(Locale.ENGLISH).ifEmpty { selectedCountry.name }
            // A tap only sets the country sheet's flag to true. With selectedCountry JP, the row
            // shows the name Japan after its prefix label.
            Text("国・地域: $name", Modifier.fillMaxWidth().clickable { (countrySheet as MutableState<Boolean>).value = true }
                .padding(vertical = 16.dp))
        }
        item { field("郵便番号", zip, onZipChange, zipError) }
        item { field("都道府県", province, onProvinceChange, provinceError) }
        item { field("市区町村", city, onCityChange, cityError) }
        item { field("番地", address1, onAddress1Change, address1Error) }
        item { field("建物名・部屋番号", address2, onAddress2Change) }
        item {
            // Focus is cleared first, so no field keeps focus while saving. The emptiness flags
            // were fixed when this object was built, so the check sees the form as it was at that
            // build. If any required field is empty, only showErrors is set and nothing is sent.
            // For example, an empty city with every other field filled marks the errors and skips
            // createAddress. While createAddress.loading is true, the button is disabled, so a
            // second tap cannot start another run.
            Button(
                onClick = {
                    focusManager.clearFocus()
                    val anyEmpty = lastNameEmpty || firstNameEmpty || phoneEmpty || zipEmpty || provinceEmpty || cityEmpty || address1Empty
                    if (anyEmpty) (showErrors as MutableState<Boolean>).value = true else createAddress.run()
                },
                modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
                enabled = !createAddress.loading,
            ) { Text("保存する") }
        }
    }
}
