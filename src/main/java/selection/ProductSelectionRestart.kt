/*
 * Holds the arguments of one showProductSelection call so that Compose can run that call again
 * when its scope is recomposed.
 */
package selection

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.action.ActionHandler
import app.storefront3.ProductVariantFull
import app.ui6.ProductSelection

/** The variant list's restart block ([ProductSelection.showProductSelection] composed again with the same arguments). */
class ProductSelectionRestart(
    private val handler: ActionHandler,
    private val modifier: Modifier?,
    private val productID: String,
    private val variant: ProductVariantFull?,
    private val onSelect: (ProductVariantFull) -> Unit,
    private val onClosed: (() -> Unit)?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * The saved changed flags are passed with the lowest bit set, which Compose reads as a forced
     * run; the force value passed in and kind are not read.
     */
    override fun invoke(composer: Composer, force: Int) =
        ProductSelection.showProductSelection(handler, modifier, productID, variant, onSelect, onClosed, composer, changed or 1)
}
