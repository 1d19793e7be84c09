/*
 * Hosts the sign-up form and keeps every field's value, the password's visibility, the gender, the
 * marketing choice and the submitted flag in remembered state. On each recomposition, each field's
 * error is worked out again from its current value. AccountScreen gets each error only once
 * submitted is true, while AuthFormContent gets the raw errors together with the submitted state
 * itself. The sign-up loader's flow factory is replaced on every recomposition, so a send reads
 * the values held at that moment. Nothing is drawn until the link source supplies a design.
 */
package app.ui5

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue
import app.action.ActionHandler
import app.components.rememberQuery
import app.customer.AccountScreen
import app.customer.AuthFormContent
import app.customer.SignInAction
import app.customer.SignUpFieldLambdas
import app.graphql.schema.ExtraParams
import app.graphql.type.CountryCode
import app.graphql.type.LanguageCode
import app.model.CustomerResultQuery
import app.navigation2.queryLinkSource
import app.request.CustomerLoader
import datepicker.rememberDatePicker
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import phone.PhoneNumbers

/**
 * The sign-up page (job 17): the first commit's form (app.customer.AccountScreen, its SignUpFormContent fields: names,
 * kana, e-mail, password, phone with its country, gender, birth date, marketing, the agreement) and below it
 * AuthFormContent (the register button, SubmitValidationAction, and the consent links of CustomerResultQuery). This
 * host keeps the fields' values and which of them are wrong; SignInAction sends them through CustomerSignIn.
 */
object ProfileScreens {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun ProfileContent(handler: ActionHandler) {
        // Without a design the function returns before any state is remembered.
        val design = queryLinkSource(handler)?.design ?: return
        val scope = rememberCoroutineScope()
        val context = LocalContext.current
        val focusManager = LocalFocusManager.current
        val keyboard = LocalSoftwareKeyboardController.current
        // The query is remembered, so rememberQuery gets the same CustomerResultQuery instance on
        // every recomposition.
        val page = rememberQuery(handler.apiClient, remember { CustomerResultQuery() })
        var lastName by remember { mutableStateOf(TextFieldValue()) }
        var firstName by remember { mutableStateOf(TextFieldValue()) }
        var lastNameKana by remember { mutableStateOf(TextFieldValue()) }
        var firstNameKana by remember { mutableStateOf(TextFieldValue()) }
        var email by remember { mutableStateOf(TextFieldValue()) }
        var password by remember { mutableStateOf(TextFieldValue()) }
        var phone by remember { mutableStateOf(TextFieldValue()) }
        var gender by remember { mutableStateOf<ExtraParams?>(null) }
        var passwordShown by remember { mutableStateOf(false) }
        var acceptsMarketing by remember { mutableStateOf(false) }
        val birthdate = rememberDatePicker(null)
        // The phone country is fixed to JP; it is looked up once and used both for sending and for
        // the phone check.
        val phoneCountry = remember { PhoneNumbers.countryFor("JP") }
        // Kept as a MutableState object rather than a delegate, so AuthFormContent can set it;
        // errors appear only after it turns true.
        val submitted = remember { mutableStateOf(false) }
        val language = LanguageCode.JA
        // The loader starts with an empty flow; the real one is set on the next line.
        val signUp = remember { CustomerLoader { emptyFlow() } }
        // Reassigned on each recomposition, so the emitted SignInAction captures the latest fields
        // rather than those of the first composition.
        signUp.flowFactory = {
            flow {
                emit(SignInAction(handler, email, password, firstName, lastName, lastNameKana, firstNameKana, design, phone,
                    phoneCountry, gender, birthdate.selectedDate, acceptsMarketing, CountryCode.JP, language)())
            }
        }
        // What is wrong, shown once the customer has pressed the button: the names, e-mail and password are needed, and a
        // phone number that is given must be one of its country's.
        val lastNameWrong = lastName.text.isBlank()
        val firstNameWrong = firstName.text.isBlank()
        val emailWrong = !Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email.text.trim())
        // For example, "abcd" (4 characters) is wrong, while lengths 5 through 40 pass and 41 is
        // wrong.
        val passwordWrong = password.text.length !in 5..40
        // An empty phone number passes; a non-blank one is wrong only when formatting it for the
        // region throws.
        val phoneWrong = phone.text.isNotBlank() && runCatching { PhoneNumbers.format(phone.text, phoneCountry.regionCode) }.isFailure
        val shown = submitted.value
        // Each error flag passed here is combined with shown, so a field is marked only after the
        // button is pressed; an unknown gender string becomes null.
        val form = AccountScreen(
            birthdate.selectedDate, page, signUp.state, language, gender, focusManager, handler, design,
            birthdate.open,
            { v: TextFieldValue -> lastName = v }, { v: TextFieldValue -> firstName = v },
            { v: TextFieldValue -> lastNameKana = v }, { v: TextFieldValue -> firstNameKana = v },
            { v: TextFieldValue -> email = v }, { v: TextFieldValue -> password = v },
            { v: Boolean -> passwordShown = v }, { v: TextFieldValue -> phone = v },
            { v: String -> gender = ExtraParams.entries.firstOrNull { it.rawValue == v } },
            { v: Boolean -> acceptsMarketing = v },
            keyboard, phoneCountry,
            lastName, firstName, lastNameKana, firstNameKana, email, password, phone,
            shown && lastNameWrong, shown && firstNameWrong, false, false, shown && emailWrong, passwordShown,
            shown && passwordWrong, shown && phoneWrong, false, false, acceptsMarketing,
        )
        // Gets the error flags not combined with submitted.
        val register = AuthFormContent(handler, signUp.state, lastNameWrong, firstNameWrong, false, false, emailWrong,
            passwordWrong, phoneWrong, false, false, scope, page, submitted, context)
        Scaffold(topBar = { TopAppBar(title = { SignUpFieldLambdas.titleLambda(currentComposer, 0) }) }) { padding ->
            Column(Modifier.fillMaxSize().padding(padding)) {
                // Weight 1 gives the form all the height above the register button, which stays at
                // the bottom.
                Column(Modifier.weight(1f)) { form(PaddingValues(), currentComposer, 0) }
                register()
            }
        }
    }
}
