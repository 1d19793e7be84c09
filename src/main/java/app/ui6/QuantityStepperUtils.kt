/*
 * Draws a stateless quantity stepper and flattens holders into one set. The stepper never changes
 * quantity itself: each button reports quantity ± 1 through the callback. The caller must store
 * that value and recompose for the display and enabled states to move.
 */
package app.ui6

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.util.IterableHolder

object QuantityStepperUtils {

    @Composable
    @JvmStatic
    fun QuantityStepper(
        quantity: Int,
        maxQuantity: Int,
        isEnabled: Boolean,
        onQuantityChange: (Int) -> Unit
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Decrement is disabled at quantity 1, so this button never reports a value below 1.
            // Example: with quantity 3 and maxQuantity 3, minus is enabled and plus is disabled,
            // since 3 < 3 is false.
            IconButton(
                onClick = { onQuantityChange(quantity - 1) },
                enabled = isEnabled && quantity > 1,
                modifier = Modifier
                    .height(32.dp)
                    .width(44.dp)
            ) {
                RemoveIcon(isEnabled, quantity)
            }

            IconButton(
                onClick = { onQuantityChange(quantity + 1) },
                enabled = isEnabled && quantity < maxQuantity,
                modifier = Modifier
                    .height(32.dp)
                    .width(44.dp)
            ) {
                AddIcon(isEnabled, quantity, maxQuantity)
            }
        }
    }

    // Null as soon as any holder has no items
    @JvmStatic
    fun Iterable<IterableHolder>.flattenToSet(): HashSet<Any?>? {
        // Order is lost and duplicates across holders collapse. An empty receiver returns an empty
        // set, not null. An empty items iterable adds nothing, whereas a null from items()
        // discards everything gathered so far.
        val set = HashSet<Any?>()
        for (next in this) {
            // Unchecked cast of whatever items() returns.
            val items = next.items() as Iterable<Any?>?
            if (items == null) {
                return null
            }
            set.addAll(items)
        }
        return set
    }
}
