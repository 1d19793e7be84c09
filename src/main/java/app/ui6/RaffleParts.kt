package app.ui6

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.model.ApplicationWindow
import app.model.ProductRaffleEntryData
import app.state.IdleState
import app.state.UiState
import app.ui.screens.MyPageLazyContent

/** A raffle page's top bar: its title and a close button (back). */
context(ActionHandler)
@Composable
fun RaffleTitleBar(title: String) {
    androidx.compose.foundation.layout.Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = { navController.popBackStack() }) { Icon(Icons.Filled.Close, contentDescription = "Close") }
        Text(title, style = MaterialTheme.typography.titleMedium)
    }
}

/** A raffle's state from ProductRaffleEntryQuery's answer, the page's own rows under it. */
@Composable
fun RaffleEntryContent(modifier: Modifier, state: UiState, rows: @Composable (ApplicationWindow) -> Unit) {
    ActionButton(modifier, state is IdleState, state.error) {
        (state.data as? ProductRaffleEntryData)?.productRaffle?.let { raffle ->
            Column(Modifier.fillMaxWidth().padding(16.dp)) { rows(raffle) }
        }
    }
}

context(ActionHandler)
@Composable
fun PaymentInfoTopBar() = RaffleTitleBar("Payment method")

@Composable
fun PaymentInfoBottomBar() {}

/**
 * The payment-method page's body (RaffleInfoScreens): the first commit's app.ui.screens.MyPageLazyContent kind 2, the
 * refreshable content inside the scaffold's padding that draws PageStateRenderer kind 4 (the delivery method, the pickup
 * period of RafflePaymentMethodQuery's answer, the payment method).
 */
context(ActionHandler)
@Composable
fun PaymentInfoBody(padding: PaddingValues, result: UiState) = MyPageLazyContent(result, this@ActionHandler, 2)(padding, currentComposer, 0)

/** The entry-done page's bottom bar: back to the raffle's page. */
@Composable
fun RaffleBottomBar(viewModel: ActionHandler) {
    androidx.compose.material3.Button(onClick = { viewModel.navigateBack() }, modifier = Modifier.fillMaxWidth().padding(16.dp)) { Text("Back") }
}

/** The entry-done page: the entry is in, for the raffle product (RaffleDetailRequest); the result comes as an announcement. */
@Composable
fun RaffleBody(state: UiState, viewModel: ActionHandler, contentPadding: PaddingValues) {
    ActionButton(Modifier.padding(contentPadding), state is IdleState, state.error) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text("Your entry is complete", style = MaterialTheme.typography.titleLarge)
            (state.data as? app.storefront3.RaffleDetailRequest.Data)?.product?.let { Text(it.title, style = MaterialTheme.typography.bodyLarge) }
            Text("The result will be announced in your notifications.", style = MaterialTheme.typography.bodyMedium)
        }
    }
}

/** A raffle page's failure (a checkout that failed), above the page. */
@Composable
fun ErrorContent(eventSink: ActionHandler, error: Throwable) {
    Text(error.message ?: "$error", Modifier.fillMaxWidth().padding(16.dp), color = MaterialTheme.colorScheme.error)
}
