package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui6.QuantityStepperUtils

/** The cart line editor's − / + stepper (app.cart.ui.CartPageItemContent kind 2) under the name that file calls. */
object QuantityStepper {
    /** show(quantity, maxQuantity, enabled, onChange, composer, $changed): the first commit's QuantityStepperUtils.QuantityStepper. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun show(quantity: Int, maxQuantity: Int, enabled: Boolean, onChange: (Int) -> Unit, composer: Composer, changed: Int) {
        val stepper: @Composable () -> Unit = { QuantityStepperUtils.QuantityStepper(quantity, maxQuantity, enabled, onChange) }
        (stepper as (Composer, Int) -> Unit)(composer, 0)
    }
}
