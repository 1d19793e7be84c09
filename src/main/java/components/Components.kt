package components

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import app.action.ActionHandler
import app.graphql.fragment.CustomerInfo
import app.storefront3.CustomerRecoverMutation
import app.ui5.ErrorMapper
import app.ui5.NetworkClient
import kotlinx.coroutines.launch

/** The theme's colours. */
@Composable
fun themeColors(): ColorScheme = MaterialTheme.colorScheme

/** A screen's lazy column: the items that content adds. */
@Composable
fun ScreenLazyColumn(modifier: Modifier = Modifier, content: (LazyListScope) -> Unit) {
    LazyColumn(modifier) { content(this) }
}

/**
 * The send button of the password screens: asks the shop (customerRecover) to e-mail a password link to [email], and
 * goes back once it is sent; the shop's refusal is shown under the button. [content] is told whether it is sending; it
 * draws its label in the theme's primary, so the button is outlined, not filled with that colour.
 */
@Composable
fun PrimaryButton(actionHandler: ActionHandler, email: String, enabled: Boolean, content: @Composable (Boolean) -> Unit) {
    val scope = rememberCoroutineScope()
    var sending by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<String?>(null) }
    OutlinedButton(
        onClick = {
            sending = true
            // On the main thread, as NetworkClient's loaders: going back is the main thread's alone.
            scope.launch {
                NetworkClient.onMain {
                    val result = NetworkClient.execute(actionHandler.storefrontClient, CustomerRecoverMutation(email))
                    val failure = result.exception
                        ?: ErrorMapper.fromErrors(result.data?.customerRecover?.customerUserErrors?.map { it as? CustomerInfo })
                    sending = false
                    error = failure?.message
                    if (failure == null) actionHandler.navController.popBackStack()
                }
            }
        },
        modifier = Modifier.fillMaxWidth(),
        enabled = enabled && !sending,
    ) {
        content(sending)
    }
    error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
}
