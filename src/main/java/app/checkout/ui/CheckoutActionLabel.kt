package app.checkout.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.state.ActionRunner
import app.strings.CartStrings

/** CheckoutActionContent's button label: a spinner while either runner is loading, else the checkout text. */
@Composable
fun CheckoutActionLabel(primaryAction: ActionRunner, secondaryAction: ActionRunner) {
    if (primaryAction.isLoading || secondaryAction.isLoading) {
        CircularProgressIndicator(Modifier.size(20.dp))
    } else {
        Text(CartStrings.CartPageCheckout.toString())
    }
}
