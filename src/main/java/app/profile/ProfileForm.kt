/*
 * Renders a customer profile edit screen and holds two small helpers: a hex encoder and an
 * abstract byte sink. renderForm loads shop settings through apiClient and the customer through
 * storefrontClient, then seeds one editable state per field from the loaded customer. It
 * recomputes every validity flag on each recomposition, but the matching error is shown only after
 * the submitted flag is set. It builds two mutations from the current field values, and either
 * one's success clears that flag again.
 */
@file:JvmName("ProfileForm")

package app.profile

import P4.I_2
import android.util.Patterns
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.intl.Locale
import api.ShopQuery
import app.model.UpdateCustomerAttributesMutation
import app.graphql.schema.CustomerAttributesInput
import app.graphql.schema.ExtraParams as Gender
import com.google.i18n.phonenumbers.PhoneNumberUtil
import datepicker.rememberDatePicker
import encoding.HEX_DIGITS
import graphql.optionalOf
import graphql.rememberMutation
import graphql.rememberQuery
import io.channel.plugin.android.extension.nullIfEmpty
import java.io.IOException
import java.time.ZoneId
import kotlinx.datetime.LocalDate
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.toKotlinTimeZone
import phone.PhoneNumbers
import app.action.ActionHandler as ScreenContext
import settings.LocalAppSettings
import storefront.CustomerQuery
import app.storefront3.StorefrontCustomerUpdateMutation as CustomerUpdateMutation
import schema.CustomerUpdateInput
import app.graphql.type.LanguageCode

context(ScreenContext)
@Composable
fun renderForm() {
    // Marks the profile page view once per composition.
    var pageViewLogged by remember { mutableStateOf(false) }
    if (!pageViewLogged) {
        pageViewLogged = true
    }
    val profileSettings = LocalAppSettings.current.profile
    // Without an access token the composable returns before any query runs or any UI is emitted.
    val accessToken = customerSession.rememberAccessToken() ?: return
    val shopQuery = rememberQuery(apiClient, ShopQuery())
    val notice = shopQuery.data?.shop?.settings?.profile?.notice
    val country = countrySetting.rememberCountryCode()
    val language = languageSetting.rememberLanguageCode()
    val accessValue = accessToken.accessToken
    val customerQuery =
        rememberQuery(storefrontClient, CustomerQuery(accessValue, country, language))
    val customer = customerQuery.data?.customer
    // Gates every show*Error flag, so a fresh form shows no errors. The save bar's onSubmit sets
    // it, and the success callbacks of both mutations reset it.
    var submitted by remember { mutableStateOf(false) }

    // Keyed on the loaded value, so when the customer query first arrives or a refetch changes the
    // last name, the state is rebuilt and any unsaved edit to this field is discarded. The cursor
    // starts at position zero.
    val (lastName, onLastNameChange) =
        remember(customer?.lastName) {
            mutableStateOf(TextFieldValue(customer?.lastName ?: "", TextRange.Zero))
        }
    // This raw flag goes to the save bar whether or not the form was submitted; only the show flag
    // waits for submission.
    val lastNameEmpty = lastName.text.isEmpty()
    val showLastNameError = lastNameEmpty && submitted

    val (firstName, onFirstNameChange) =
        remember(customer?.firstName) {
            mutableStateOf(TextFieldValue(customer?.firstName ?: "", TextRange.Zero))
        }
    val firstNameEmpty = firstName.text.isEmpty()
    val showFirstNameError = firstNameEmpty && submitted

    val (lastNameKana, onLastNameKanaChange) =
        remember(customer?.lastNameKana) {
            mutableStateOf(TextFieldValue(customer?.lastNameKana?.value ?: "", TextRange.Zero))
        }
    val requiredFields = profileSettings.requiredFields
    // Kana names must be katakana only when required for Japanese.
    val lastNameKanaInvalid =
        if (requiredFields.kanaName && language == LanguageCode.JA) {
            !Regex("^[\\u30A0-\\u30FF]+\$").matches(lastNameKana.text)
        } else {
            false
        }
    val showLastNameKanaError = lastNameKanaInvalid && submitted

    val (firstNameKana, onFirstNameKanaChange) =
        remember(customer?.firstNameKana) {
            mutableStateOf(TextFieldValue(customer?.firstNameKana?.value ?: "", TextRange.Zero))
        }
    val firstNameKanaInvalid =
        if (requiredFields.kanaName && language == LanguageCode.JA) {
            !Regex("^[\\u30A0-\\u30FF]+\$").matches(firstNameKana.text)
        } else {
            false
        }
    val showFirstNameKanaError = firstNameKanaInvalid && submitted

    val (email, onEmailChange) =
        remember(customer?.email) {
            mutableStateOf(TextFieldValue(customer?.email ?: "", TextRange.Zero))
        }
    val emailText = email.text
    // An empty address counts as invalid, so email is effectively always required, unlike phone,
    // gender and birthday.
    val emailValid =
        if (emailText.isEmpty()) {
            false
        } else {
            Patterns.EMAIL_ADDRESS.matcher(emailText).matches()
        }
    val emailInvalid = !emailValid
    val showEmailError = !emailValid && submitted

    // The stored number is reduced to its national number using the device locale's region, so the
    // field holds digits without the dial code. The code prepends the dial code again when it
    // builds fullPhoneNumber.
    val (phone, onPhoneChange) =
        remember(customer?.phone) {
            val storedPhone = customer?.phone ?: ""
            val region = Locale.current.region
            val nationalNumber =
                if (storedPhone.isEmpty()) {
                    ""
                } else {
                    PhoneNumbers.util.parse(storedPhone, region).nationalNumber.toString()
                }
            mutableStateOf(TextFieldValue(nationalNumber, TextRange.Zero))
        }
    // The country chosen on another screen comes back through this back stack entry's saved state
    // under "selectedCountryCode". If there is no entry, a remembered empty string is used
    // instead.
    val selectedCountryCodeFlow =
        navController.currentBackStackEntry?.savedStateHandle
            ?.getStateFlow("selectedCountryCode", "")
    val selectedCountryCode by
        (selectedCountryCodeFlow?.collectAsState() ?: remember { mutableStateOf("") })
    // An empty selection falls back to the device locale's region.
    val phoneCountry =
        PhoneNumbers.countryFor(selectedCountryCode.ifEmpty { Locale.current.region })
    // Plain string concatenation: a dial code "+81" and field text "9012345678" give
    // "+819012345678".
    val fullPhoneNumber = phoneCountry.dialCode + phone.text
    val phoneRequired = requiredFields.phoneNumber
    val regionCode = phoneCountry.regionCode
    // The number is validated only when the settings require it. A parse failure is caught and
    // treated as invalid rather than crashing the composition.
    val phoneInvalid =
        if (phoneRequired) {
            val util = PhoneNumberUtil.getInstance()
            val valid =
                try {
                    util.isValidNumber(util.parse(fullPhoneNumber, regionCode))
                } catch (e: Exception) {
                    false
                }
            !valid
        } else {
            false
        }
    val showPhoneError = phoneInvalid && submitted

    // Only these three exact strings map to a value. Any other stored string, or none at all,
    // yields null, which counts as missing when gender is required.
    val initialGender =
        when (customer?.gender?.value) {
            "Man" -> Gender.MAN
            "Woman" -> Gender.WOMAN
            "Other" -> Gender.OTHER
            else -> null
        }
    val (gender, onGenderChange) = remember(initialGender) { mutableStateOf(initialGender) }
    val genderMissing = requiredFields.gender && gender == null
    val showGenderError = submitted && genderMissing

    // The stored ISO date string becomes the start of that day in the device's default zone, which
    // seeds the date picker.
    val initialBirthday =
        customer?.birthday?.let {
            LocalDate.parse(it.value).atStartOfDayIn(ZoneId.systemDefault().toKotlinTimeZone())
        }
    val datePicker = rememberDatePicker(initialBirthday)
    val birthdayRequired = requiredFields.birthday
    val birthday = datePicker.selectedDate
    val birthdayMissing = birthdayRequired && birthday == null
    val showBirthdayError = submitted && birthdayMissing

    val focusManager = LocalFocusManager.current

    // The input is rebuilt from the current field values on every recomposition. Empty kana text
    // is passed through nullIfEmpty. On success, the customer is refetched, which re-keys the
    // remembered fields to the server's values.
    val attributesMutation =
        rememberMutation(
            apiClient,
            UpdateCustomerAttributesMutation(
                CustomerAttributesInput(
                    optionalOf(gender),
                    optionalOf(birthday),
                    optionalOf(firstNameKana.text.nullIfEmpty()),
                    optionalOf(lastNameKana.text.nullIfEmpty()))),
            onSuccess = {
                customerQuery.refetch()
                submitted = false
            })

    // Uses the same access token, country and language as the customer query. Errors are ignored
    // here, so submitted stays true and any errors remain visible.
    val customerUpdateMutation =
        rememberMutation(
            storefrontClient,
            CustomerUpdateMutation(
                CustomerUpdateInput(
                    optionalOf(firstName.text),
                    optionalOf(lastName.text),
                    optionalOf(email.text),
                    if (phoneRequired) {
                        // A formatted phone number is sent only when the field is required;
                        // otherwise I_2.a is passed in its place.
                        optionalOf(PhoneNumbers.format(phone.text, regionCode))
                    } else {
                        I_2.a
                    }),
                accessValue,
                country,
                language),
            onError = {},
            onSuccess = { submitted = false })

    // The save bar receives the raw validity flags rather than the submission-gated ones, plus
    // both mutations. Its onSubmit is the only place that sets submitted.
    Scaffold(
        topBar = { ProfileTopBar() },
        bottomBar = {
            ProfileSaveBar(
                attributesMutation = attributesMutation,
                customerUpdateMutation = customerUpdateMutation,
                lastNameEmpty = lastNameEmpty,
                firstNameEmpty = firstNameEmpty,
                lastNameKanaInvalid = lastNameKanaInvalid,
                firstNameKanaInvalid = firstNameKanaInvalid,
                emailInvalid = emailInvalid,
                phoneInvalid = phoneInvalid,
                genderMissing = genderMissing,
                birthdayMissing = birthdayMissing,
                onSubmit = { submitted = true })
        },
    ) { padding ->
        ProfileFormContent(
            padding = padding,
            birthday = birthday,
            shopQuery = shopQuery,
            customerQuery = customerQuery,
            language = language,
            gender = gender,
            focusManager = focusManager,
            customerUpdateMutation = customerUpdateMutation,
            profileSettings = profileSettings,
            notice = notice,
            onBirthdayClick = datePicker.open,
            onLastNameChange = onLastNameChange,
            onFirstNameChange = onFirstNameChange,
            onLastNameKanaChange = onLastNameKanaChange,
            onFirstNameKanaChange = onFirstNameKanaChange,
            onEmailChange = onEmailChange,
            onPhoneChange = onPhoneChange,
            onGenderChange = onGenderChange,
            phoneCountry = phoneCountry,
            lastName = lastName,
            firstName = firstName,
            lastNameKana = lastNameKana,
            firstNameKana = firstNameKana,
            email = email,
            phone = phone,
            showLastNameError = showLastNameError,
            showFirstNameError = showFirstNameError,
            showLastNameKanaError = showLastNameKanaError,
            showFirstNameKanaError = showFirstNameKanaError,
            showEmailError = showEmailError,
            showPhoneError = showPhoneError,
            showGenderError = showGenderError,
            showBirthdayError = showBirthdayError)
    }
}

/**
 * Writes two characters per byte, high nibble first. For byte -1, `and 0xff` gives 255, so both
 * halves index HEX_DIGITS[15]. The output length is always twice the input length.
 */
fun encodeHex(bytes: ByteArray): String {
    val chars = CharArray(bytes.size * 2)
    var index = 0
    for (byte in bytes) {
        // The second slot's index is captured before index advances by two, so each byte fills
        // exactly positions index and index+1.
        val next = index + 1
        chars[index] = HEX_DIGITS[(byte.toInt() and 0xff) shr 4]
        index += 2
        chars[next] = HEX_DIGITS[byte.toInt() and 0xf]
    }
    return chars.concatToString()
}

/**
 * Reads the enabled flag held by ByteOutputs on every call.
 */
fun isEnabled(): Boolean = ByteOutputs.enabled

abstract class ByteOutput {
    @Throws(IOException::class)
    abstract fun write(bytes: ByteArray, offset: Int, length: Int)
}
