package app.ui5

import android.content.Context
import android.util.Patterns
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.action.ActionHandler
import app.navigation2.ShopifyCustomerLoginRoute
import app.navigation2.ShopifyCustomerResetPasswordEvent
import app.config.FeatureFlags
import app.config.SignUpHelper
import app.state.ErrorState
import app.state.IdleState
import app.state.ItemHolder
import app.storefront3.AccessToken
import app.strings.CartStrings
import app.ui6.FlowHelpers
import kotlinx.coroutines.CoroutineScope

/** What the login form reads from the app's configuration: [actionIcon] the feature flags, [onAction] the sign-up link's helper (the sign-up page). */
class LoginConfig(val actionIcon: FeatureFlags = FeatureFlags(), val onAction: SignUpHelper = SignUpHelper { it.onSignUp() })

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CustomerLoginTopBar(handler: ActionHandler) {
    TopAppBar(title = { Text(CartStrings.MyPageSignUpLoginUseCaseLogin.toString()) })
}

/** Goes back from the login page once logged in; a page that shows the form in its place (the my page) stays and shows itself logged in. */
fun NavController.leaveLoginPage() {
    if (currentDestination?.hasRoute(ShopifyCustomerLoginRoute::class) == true) popBackStack()
}

@Composable
fun CustomerLoginBottomBar(handler: ActionHandler) {
}

/**
 * The login form: e-mail and password (shown or hidden), the login button that runs [loginState] (the shop's refusal
 * is shown under the fields once [errorState] is set), and the sign-up link. A login keeps the token and leaves the
 * login page.
 */
@Composable
fun CustomerLoginScreen(
    loginState: FlowHelpers.ActionState,
    actionHandler: ActionHandler,
    focusManager: FocusManager,
    onEmailChange: (TextFieldValue) -> Unit,
    emailValue: TextFieldValue,
    emailHasError: Boolean,
    keyboardController: SoftwareKeyboardController?,
    coroutineScope: CoroutineScope,
    navigator: NavHostController,
    passwordVisible: Boolean,
    onPasswordChange: (TextFieldValue) -> Unit,
    passwordValue: TextFieldValue,
    passwordHasError: Boolean,
    onPasswordVisibleChange: (Boolean) -> Unit,
    errorState: MutableState<Boolean>,
    actionIcon: FeatureFlags,
    onAction: SignUpHelper,
    context: Context,
    contentPadding: PaddingValues = PaddingValues(),
) {
    val state = loginState.state
    LaunchedEffect(state) {
        val token = (state as? ItemHolder<*>)?.data as? AccessToken ?: return@LaunchedEffect
        AccountSession.save(context, token.accessToken)
        navigator.leaveLoginPage()
    }
    val submit = {
        errorState.value = true
        keyboardController?.hide()
        // The error flags were read before this tap shows them: the e-mail's form is checked here too.
        if (!emailHasError && !passwordHasError && Patterns.EMAIL_ADDRESS.matcher(emailValue.text).matches() && passwordValue.text.length >= 5) {
            loginState.run(coroutineScope)
        }
    }
    Column(Modifier.padding(contentPadding).verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        if (state is ErrorState) Text(state.error.message ?: "", color = MaterialTheme.colorScheme.error)
        OutlinedTextField(
            emailValue, onEmailChange, Modifier.fillMaxWidth(),
            label = { Text("E-mail address") },
            isError = emailHasError,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
            singleLine = true,
        )
        OutlinedTextField(
            passwordValue, onPasswordChange, Modifier.fillMaxWidth(),
            label = { Text("Password") },
            isError = passwordHasError,
            visualTransformation = if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation(),
            trailingIcon = {
                TextButton({ onPasswordVisibleChange(!passwordVisible) }) { Text(if (passwordVisible) "Hide" else "Show") }
            },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { submit() }),
            singleLine = true,
        )
        Button(submit, Modifier.fillMaxWidth(), enabled = state !is IdleState) {
            Text(CartStrings.MyPageSignUpLoginUseCaseLogin.toString())
        }
        if (actionIcon.login.socialEnabled) Text("Log in with another account")
        Text(
            CartStrings.MyPageSignUpLoginUseCaseRegistration.toString(),
            Modifier.fillMaxWidth().clickable { onAction.open(actionHandler) },
        )
        Text(
            CartStrings.ShopifyCustomerLoginPageForgotPassword.toString(),
            Modifier.fillMaxWidth().clickable { navigator.navigate(ShopifyCustomerResetPasswordEvent.INSTANCE) },
        )
    }
}
