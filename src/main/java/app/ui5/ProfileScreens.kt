package app.ui5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.customer.CustomerSignIn
import app.graphql.type.CountryCode
import app.graphql.type.LanguageCode
import app.strings.CartStrings
import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import app.customer.SubmitValidationAction
import app.request.CustomerLoader
import app.state.FailedState
import app.state.LoadingState

/** The sign-up screen (job 17): names, e-mail, password and the marketing opt-in, sent by CustomerSignIn through the first commit's submit (SubmitValidationAction). */
object ProfileScreens {
    @JvmStatic
    @Composable
    fun ProfileContent(handler: ActionHandler) {
        val scope = rememberCoroutineScope()
        var lastName by remember { mutableStateOf("") }
        var firstName by remember { mutableStateOf("") }
        var email by remember { mutableStateOf("") }
        var password by remember { mutableStateOf("") }
        var acceptsMarketing by remember { mutableStateOf(false) }
        val submitted = remember { mutableStateOf(false) }
        // The first commit's submit: SubmitValidationAction runs the sign-up that the state carries
        // (LoginNavigationContinuation), which keeps the new customer's token and goes home.
        val signUp = remember { CustomerLoader { emptyFlow() } }
        signUp.flowFactory = {
            flow {
                emit(CustomerSignIn.fetchCustomerAccessToken(
                    handler, email, password, firstName, lastName,
                    Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent,
                    acceptsMarketing, CountryCode.JP, LanguageCode.JA,
                ))
            }
        }
        val state = signUp.state
        Scaffold { padding ->
            Column(
                Modifier.padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                OutlinedTextField(lastName, { lastName = it }, Modifier.fillMaxWidth(), label = { Text("Last name") })
                OutlinedTextField(firstName, { firstName = it }, Modifier.fillMaxWidth(), label = { Text("First name") })
                OutlinedTextField(email, { email = it }, Modifier.fillMaxWidth(), label = { Text("E-mail address") })
                OutlinedTextField(password, { password = it }, Modifier.fillMaxWidth(), label = { Text("Password") },
                    visualTransformation = PasswordVisualTransformation())
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(acceptsMarketing, { acceptsMarketing = it })
                    Text("Receive news from the shop")
                }
                val submit = SubmitValidationAction(email.isEmpty(), password.isEmpty(), false, false, false, false,
                    false, false, false, scope, submitted, state, handler)
                Button(
                    onClick = { submit() },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = state !is LoadingState,
                ) { Text(CartStrings.MyPageSignUpLoginUseCaseRegistration.toString()) }
                (state as? FailedState)?.let { Text(it.error.message ?: "", color = MaterialTheme.colorScheme.error) }
            }
        }
    }
}
