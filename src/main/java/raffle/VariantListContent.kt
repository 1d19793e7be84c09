package raffle

import androidx.compose.foundation.lazy.LazyListScope
import androidx.navigation.NavHostController
import app.action.ActionHandler
import app.cart.model.CartLines
import app.product.ui2.variantListContent
import app.settings.StoreSettings
import app.storefront3.ProductVariantFull
import app.ui5.ItemHolder

/**
 * The variant list's content (app.ui6.ProductSelection), kind 0: the first commit's [variantListContent] over
 * [variants] and the list's close action [onClosed], with what the rows share from the list's host, which hands it in
 * as the select action ([VariantRows]). [router] is the list's router.
 */
@Suppress("UNUSED_PARAMETER")
class VariantListContent(
    private val variants: List<ProductVariantFull>,
    private val onClosed: (() -> Unit)?,
    private val onSelect: (ProductVariantFull) -> Unit,
    private val router: NavHostController?,
    private val variant: ProductVariantFull?,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val rows = onSelect as VariantRows
        val list = CartLines(CartLines.Lines(ArrayList(variants)), onClosed)
        (scope as LazyListScope).variantListContent(list, rows.store, rows.restockEnabled, { rows(it as ProductVariantFull) }, variant, rows.handler, rows.settings)
        return Unit
    }
}

/**
 * The variant list's select action ([select]) with what its rows share: the handler, the screen's state, the restock
 * rule, the price settings.
 */
class VariantRows(
    val handler: ActionHandler,
    val store: ItemHolder,
    val restockEnabled: Boolean,
    val settings: StoreSettings,
    private val select: (ProductVariantFull) -> Unit,
) : (ProductVariantFull) -> Unit {
    override fun invoke(variant: ProductVariantFull) = select(variant)
}
