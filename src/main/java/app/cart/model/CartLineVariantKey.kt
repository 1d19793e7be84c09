package app.cart.model

/**
 * A cart line's merchandise as a product variant, known by its Storefront [id] (null where the line's query selects
 * none): what the add-to-cart limit check (app.product.ui2.checkBackInStockAction) matches the chosen variant against.
 */
interface CartLineVariantKey {
    val id: String?
}
