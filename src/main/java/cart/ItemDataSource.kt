package cart

import fragment.Money

/**
 * A cart line as its removal's analytics read it (app.ui.screens.ScreenContentBuilder kind 1, events.RemoveFromCart):
 * its product's id, title, vendor and product type, and the line's price.
 */
interface ItemDataSource {
    fun product(): Product

    fun price(): Money

    interface Product {
        fun id(): String

        fun getTitle(): String

        /** The product's vendor. */
        fun imageUrl(): String

        /** The product's type. */
        fun variant(): String
    }
}
