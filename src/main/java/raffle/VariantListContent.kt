package raffle

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.NavHostController
import app.action.ActionHandler
import app.product.ui2.ProductVariantItem
import app.settings.StoreSettings
import app.storefront3.ProductVariantFull
import app.ui5.ItemHolder

/**
 * The variant list's rows (app.ui6.ProductSelection), kind 0: one [ProductVariantItem] a variant, with the screen's
 * state that the list's host provides ([LocalVariantRows]). [onClosed] and [router] are the list's close and router.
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
        val items = ArrayList(variants)
        (scope as LazyListScope).items(items.size) { index ->
            val rows = LocalVariantRows.current ?: return@items
            ProductVariantItem(items, rows.store, rows.restockEnabled, onSelect, variant, rows.handler, rows.settings)(this, index)
        }
        return Unit
    }
}

/** What the variant list's rows share, from the list's host: the handler, the screen's state, the restock rule, the price settings. */
class VariantRows(val handler: ActionHandler, val store: ItemHolder, val restockEnabled: Boolean, val settings: StoreSettings)

val LocalVariantRows = staticCompositionLocalOf<VariantRows?> { null }
