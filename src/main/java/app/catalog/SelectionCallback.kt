package app.catalog

import app.action.ActionHandler
import app.products.ProductPicker
import app.store.StoreProduct

/**
 * The taps of the catalog's and the store's rows, by [kind]: 0 a filter chip hands [first] (the callback) the chip
 * ([third]) to remove from the filter ([second]); 5 a sort option hands it the option ([second]); 6 a store's product
 * card ([first]) is handed to the picker ([third]).
 */
class SelectionCallback(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> (first as (Any?) -> Unit)(third)
            5 -> (first as (Any?) -> Unit)(second)
            else -> (third as ProductPicker).pick(first as StoreProduct, second as ActionHandler)
        }
    }
}
