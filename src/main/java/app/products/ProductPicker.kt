package app.products

import app.action.ActionHandler
import app.store.StoreProduct

/** What a tapped store product card does: [pick] it (with the page's handler). */
fun interface ProductPicker {
    fun pick(product: StoreProduct, handler: ActionHandler)
}
