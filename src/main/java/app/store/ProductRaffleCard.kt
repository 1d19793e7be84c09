package app.store

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.model.DetailState
import app.model.StorePickupDelivery

/** The store where a raffle's item is picked up: its name and address. */
@Composable
@Suppress("UNUSED_PARAMETER")
fun ProductRaffleCard(delivery: StorePickupDelivery, context: Context) {
    Column {
        Text(delivery.store.name, style = MaterialTheme.typography.titleSmall)
        Text(DetailState.of(delivery.store).address, style = MaterialTheme.typography.bodySmall)
    }
}
