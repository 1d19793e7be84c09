/*
 * Runs the raffle entry button's composable again with the handler, raffle, variant and callback
 * it captured, when it is asked to restart.
 */
package entry

import androidx.compose.runtime.Composer
import app.action.ActionHandler
import app.storefront3.SelectProductVariant
import app.ui6.ShopHelpers

/** The raffle entry button's restart block (kind 12): [ShopHelpers.showRaffleEntry] again with the caller's flags. */
class RaffleEntryRestart(
    private val handler: ActionHandler,
    private val productRaffleId: String,
    private val variant: SelectProductVariant?,
    private val onSuccess: () -> Unit,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * changed or 1 sets the lowest bit of the flags it was built with, so 6 becomes 7 and 7 stays
     * 7.
     */
    override fun invoke(composer: Composer, force: Int) =
        ShopHelpers.showRaffleEntry(handler, productRaffleId, variant, onSuccess, composer, changed or 1)
}
