package app.ui.common

import android.content.Context
import android.net.ConnectivityManager
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.action.ActionHandler
import app.ui6.openOnlinePayment

/**
 * A raffle's entry form as the raffle entry body shows it below its list: the entry button of raffle [raffleId]
 * (product [productId]), which opens how the customer would pay if they win (the page of product [productId]), where
 * the entry is made.
 */
@Composable
fun EntryForm(handler: ActionHandler, modifier: Modifier, @Suppress("UNUSED_PARAMETER") raffleId: String, productId: String) {
    Button(onClick = { handler.openOnlinePayment(productId) }, modifier = modifier) { Text("応募する") }
}

/** A box of the form's size that shows [content] where the form can't be used. */
@Composable
fun PlaceholderBox(modifier: Modifier, content: @Composable () -> Unit) {
    Box(modifier) { content() }
}

/** Whether an entry can be made from this device now: it has a network. */
fun isAvailable(context: Context): Boolean =
    (context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.activeNetwork != null
