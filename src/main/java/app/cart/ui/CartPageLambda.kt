/*
 * Packs two unrelated callbacks behind one Function1. The constructor fixes the kind, and the
 * shared fields are cast back on each invoke. Kind 0 ignores its argument; kind 1 needs a list
 * scope of type e0.f_2.
 */
package app.cart.ui

import app.action.ActionHandler
import app.list.ListItemType
import app.solsano.SolsaNoDetail
import app.solsano.ui.AttachmentItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import z0.Y_2
import e0.m

/**
 * kind 0: launches the quantity update and dismisses the quantity picker.
 * kind 1: emits one lazy row item per attachment of the detail.
 */
internal class CartPageLambda private constructor(
    private val kind: Int,
    private val primary: Any,
    private val secondary: Any,
    private val value: Int
) : Function1<Any?, Unit> {

    constructor(scope: CoroutineScope, cartRepository: ActionHandler, quantity: Int) :
        this(0, scope, cartRepository, quantity)

    constructor(solsaNoDetail: SolsaNoDetail, selectedIndex: Int, selection: Y_2) :
        this(1, solsaNoDetail, selection, selectedIndex)

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val cartRepository = secondary as ActionHandler
                // launch returns without waiting, so the picker is dismissed as soon as the update
                // is started, not after it finishes.
                val task = UpdateCartSuspend(cartRepository, value)
                (primary as CoroutineScope).launch(block = task)
                cartRepository.quantityPicker.dismiss()
            }
            else -> {
                val listScope = p1 as e0.f_2
                val attachments = (primary as SolsaNoDetail).attachments
                val size = attachments.size
                // The item count is the attachment list size. Each item gets the same selected
                // index and selection state.
                val contentType = ListItemType(attachments, 6)
                val itemContent = AttachmentItem(attachments, value, secondary as Y_2)
                listScope.m(size, null, contentType, H0.e_2(-1091073711, itemContent, true))
            }
        }
    }
}
