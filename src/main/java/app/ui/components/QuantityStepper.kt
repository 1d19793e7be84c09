package app.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A quantity's − / + stepper (the cart line editor's, app.cart.ui.CartPageItemContent kind 2), in compiled form. */
object QuantityStepper {
    /**
     * show(quantity, maxQuantity, enabled, onChange, composer, $changed): − goes down to 1, + up to [maxQuantity]; each
     * hands [onChange] the new quantity.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun show(quantity: Int, maxQuantity: Int, enabled: Boolean, onChange: (Int) -> Unit, composer: Composer, changed: Int) {
        val stepper: @Composable () -> Unit = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                OutlinedButton(onClick = { onChange(quantity - 1) }, enabled = enabled && quantity > 1) { Text("−") }
                Text("$quantity", Modifier.padding(horizontal = 12.dp))
                OutlinedButton(onClick = { onChange(quantity + 1) }, enabled = enabled && quantity < maxQuantity) { Text("+") }
            }
        }
        (stepper as (Composer, Int) -> Unit)(composer, 0)
    }
}
