/*
 * Builds the profile edit screen from three pieces: a fixed top bar, a save button and a scrolling
 * column of fields. The caller owns every value, error flag and callback, so the form only draws
 * what it is given and reports each edit back; the column's scroll position is the only state it
 * keeps. The save bar gets the same validity checks as booleans and calls onSubmit on each tap, so
 * the caller can reveal the errors. It starts both mutations only when no check fails, and it
 * stays disabled while either mutation is loading.
 */
package app.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import api.ShopQuery
import app.graphql.schema.ExtraParams as Gender
import app.graphql.type.LanguageCode
import app.ui6.DatePickerField
import app.ui6.GenderPicker
import graphql.MutationAction
import graphql.QueryResult
import kotlinx.datetime.Instant
import phone.PhoneCountry
import settings.ProfileSettings
import storefront.CustomerQuery

/**
 * TopAppBar is still an experimental Material3 API, so the screen's bar has to opt in.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfileTopBar() {
    TopAppBar(title = { Text("Profile") })
}

/** Save: shows the errors ([onSubmit]) and, when every field is valid, sends both mutations. */
@Composable
fun ProfileSaveBar(
    attributesMutation: MutationAction<*>,
    customerUpdateMutation: MutationAction<*>,
    lastNameEmpty: Boolean,
    firstNameEmpty: Boolean,
    lastNameKanaInvalid: Boolean,
    firstNameKanaInvalid: Boolean,
    emailInvalid: Boolean,
    phoneInvalid: Boolean,
    genderMissing: Boolean,
    birthdayMissing: Boolean,
    onSubmit: () -> Unit,
) {
    // True only when all eight flags are false; a missing birthday alone makes it false, and then
    // a tap runs only onSubmit. The value is taken from the flags at the last composition, not
    // after onSubmit has run.
    val valid = !(lastNameEmpty || firstNameEmpty || lastNameKanaInvalid || firstNameKanaInvalid || emailInvalid ||
        phoneInvalid || genderMissing || birthdayMissing)
    // Loading on either mutation disables the button, so a second tap cannot send the form again
    // before both have finished.
    val sending = attributesMutation.loading || customerUpdateMutation.loading
    // onSubmit runs before the validity check on every tap, so the errors are shown even when
    // nothing is sent.
    Button(
        onClick = {
            onSubmit()
            if (valid) {
                // The two mutations start back to back, and neither waits for the other.
                attributesMutation.mutate()
                customerUpdateMutation.mutate()
            }
        },
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        enabled = !sending,
    ) { Text("Save") }
}

/** The profile's fields, each with its error once the form was submitted, and the shop's notice above them. */
@Composable
fun ProfileFormContent(
    padding: PaddingValues,
    birthday: Instant?,
    shopQuery: QueryResult<ShopQuery.Data>,
    customerQuery: QueryResult<CustomerQuery.Data>,
    language: LanguageCode,
    gender: Gender?,
    focusManager: FocusManager,
    customerUpdateMutation: MutationAction<*>,
    profileSettings: ProfileSettings,
    notice: String?,
    onBirthdayClick: () -> Unit,
    onLastNameChange: (TextFieldValue) -> Unit,
    onFirstNameChange: (TextFieldValue) -> Unit,
    onLastNameKanaChange: (TextFieldValue) -> Unit,
    onFirstNameKanaChange: (TextFieldValue) -> Unit,
    onEmailChange: (TextFieldValue) -> Unit,
    onPhoneChange: (TextFieldValue) -> Unit,
    onGenderChange: (Gender?) -> Unit,
    phoneCountry: PhoneCountry,
    lastName: TextFieldValue,
    firstName: TextFieldValue,
    lastNameKana: TextFieldValue,
    firstNameKana: TextFieldValue,
    email: TextFieldValue,
    phone: TextFieldValue,
    showLastNameError: Boolean,
    showFirstNameError: Boolean,
    showLastNameKanaError: Boolean,
    showFirstNameKanaError: Boolean,
    showEmailError: Boolean,
    showPhoneError: Boolean,
    showGenderError: Boolean,
    showBirthdayError: Boolean,
) {
    // The caller's padding is applied outside the scroll and the 16 dp inside it, so the inner
    // margin scrolls with the fields; the items are 12 dp apart.
    Column(
        Modifier.padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // With no notice, nothing is drawn and the fields start at the top.
        notice?.let { Text(it) }
        (customerQuery.error ?: customerUpdateMutation.error)?.let { Text(it.message ?: "", color = MaterialTheme.colorScheme.error) }
        Field("Last name", lastName, onLastNameChange, showLastNameError)
        Field("First name", firstName, onFirstNameChange, showFirstNameError)
        // For a language other than Japanese, and with kanaName off in the settings, the two kana
        // fields are not shown at all.
        if (language == LanguageCode.JA || profileSettings.requiredFields.kanaName) {
            Field("Last name (kana)", lastNameKana, onLastNameKanaChange, showLastNameKanaError)
            Field("First name (kana)", firstNameKana, onFirstNameKanaChange, showFirstNameKanaError)
        }
        Field("E-mail address", email, onEmailChange, showEmailError)
        // The label carries the chosen country's dial code; for example, a dialCode of "+81" gives
        // "Phone (+81)".
        Field("Phone (${phoneCountry.dialCode})", phone, onPhoneChange, showPhoneError)
        // The first commit's gender and birthday fields (app/ui6/DialogScreens.kt), as the sign-up form has them.
        GenderPicker(gender, { raw -> onGenderChange(Gender.entries.firstOrNull { it.rawValue == raw }) }, showGenderError)
        // The field only reports the tap through onBirthdayClick, and the chosen date comes back
        // through the birthday parameter.
        DatePickerField(birthday, onBirthdayClick, showBirthdayError)
    }
}

@Composable
private fun Field(label: String, value: TextFieldValue, onChange: (TextFieldValue) -> Unit, error: Boolean) {
    // Every field is single-line, and its red error state follows the show flag it was given, not
    // its own text.
    OutlinedTextField(value, onChange, Modifier.fillMaxWidth(), label = { Text(label) }, isError = error, singleLine = true)
}
