package app.ui5

import settings.CatalogSettings
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hasRoute
import app.config.FeatureFlags
import app.model.ExternalLink as SignUpHelper
import app.navigation2.ShopifyCustomerLoginRoute
import app.state.UiState
import kotlinx.coroutines.CoroutineScope
import preferences.CartRepository
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.CompositionLocalProvider
import app.action.ActionHandler
import app.di.AccountRepository
import app.di.AppComponent
import app.di.LocalAppComponent
import app.storefront3.AccessToken
import app.strings.CartStrings
import app.ui6.ProgressBox
import customerlogin.signIn
import kotlinx.coroutines.launch

/** What the login form reads from the app's configuration: [actionIcon] the feature flags, [onAction] the sign-up link (an empty url: the app's sign-up page, as ActionDispatcher's last kind opens it); [productSettings] the product cards' settings. */
class LoginConfig(
    val actionIcon: FeatureFlags = FeatureFlags(), val onAction: SignUpHelper = SignUpHelper(""),
    val productSettings: CatalogSettings = CatalogSettings(),
)

@Composable
fun CustomerLoginTopBar(handler: ActionHandler) {
    TopAppBar(title = { Text(CartStrings.MyPageSignUpLoginUseCaseLogin.toString()) })
}

@Composable
fun CustomerLoginBottomBar(handler: ActionHandler) {
}

/** Goes back from the login page once logged in; a page that shows the form in its place (the my page) stays and shows itself logged in. */
fun NavController.leaveLoginPage() {
    if (currentDestination?.hasRoute(ShopifyCustomerLoginRoute::class) == true) popBackStack()
}

/**
 * The login form in LoginFormUtils.LoginForm's Scaffold: the first commit's form, customerlogin.CustomerLoginScreen
 * (the Scaffold's content lambda over the form's eighteen values), laid out in the Scaffold's [contentPadding].
 */
@Composable
fun CustomerLoginScreen(
    loginState: UiState,
    actionHandler: ActionHandler,
    focusManager: FocusManager,
    onEmailChange: (TextFieldValue) -> Unit,
    emailValue: TextFieldValue,
    emailHasError: Boolean,
    keyboardController: SoftwareKeyboardController?,
    coroutineScope: CoroutineScope,
    navigator: CartRepository,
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
    customerlogin.CustomerLoginScreen(
        loginState, actionHandler, focusManager, onEmailChange, emailValue, emailHasError, keyboardController,
        coroutineScope, navigator, passwordVisible, onPasswordChange, passwordValue, passwordHasError,
        onPasswordVisibleChange, errorState, actionIcon, onAction, context,
    ).invoke(contentPadding, currentComposer, 0)
}

/** The login gate: a guest gets the login form, a signed-in customer the log-out item (job 16). */
object LoginScreens {
    @JvmStatic
    @Composable
    fun LoginContent(handler: ActionHandler) {
        val session = AccountSession.rememberSession(handler)
        when {
            session == null -> ProgressBox()
            session.token == null -> LoginFormUtils.LoginForm(handler)
            else -> Scaffold { padding -> Column(Modifier.padding(padding)) { LogoutItem(handler) } }
        }
    }

    /** The first commit's log-out item (LogoutMenuItem), with the account it logs out of. */
    @Composable
    fun LogoutItem(handler: ActionHandler) {
        val component = remember(handler) { AppComponent(AccountRepository(handler)) }
        CompositionLocalProvider(LocalAppComponent provides component) {
            with(handler) { LogoutMenuItem() }
        }
    }
}
