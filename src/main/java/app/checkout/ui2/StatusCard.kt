package app.checkout.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The status page's card: a tap opens the page that finishes the payment ([onClick]). */
@Composable
fun StatusCard(onClick: () -> Unit, modifier: Modifier = Modifier) {
    Card(onClick = onClick, modifier = modifier.padding(16.dp)) {
        Text("Complete your payment", Modifier.padding(16.dp))
    }
}
