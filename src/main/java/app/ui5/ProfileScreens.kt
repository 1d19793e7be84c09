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
import androidx.compose.runtime.LaunchedEffect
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
import kotlinx.coroutines.launch

/** The sign-up screen (job 17): names, e-mail, password and the marketing opt-in, sent by CustomerSignIn. */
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
        var sending by remember { mutableStateOf(false) }
        var error by remember { mutableStateOf<String?>(null) }
        var signedUp by remember { mutableStateOf(false) }
        if (signedUp) LaunchedEffect(Unit) {
            handler.navController.popBackStack()
            // Opened from the login page: that page goes back too, as after a login.
            handler.navController.leaveLoginPage()
        }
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
                Button(
                    onClick = {
                        sending = true
                        scope.launch {
                            val result = CustomerSignIn.fetchCustomerAccessToken(
                                handler, email, password, firstName, lastName,
                                Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent,
                                acceptsMarketing, CountryCode.JP, LanguageCode.JA,
                            )
                            sending = false
                            error = result.exceptionOrNull()?.message
                            result.getOrNull()?.let {
                                AccountSession.save(handler.context, it.accessToken)
                                signedUp = true
                            }
                        }
                    },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !sending && email.isNotEmpty() && password.isNotEmpty(),
                ) { Text(CartStrings.MyPageSignUpLoginUseCaseRegistration.toString()) }
                error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            }
        }
    }
}
