package app.cart.model

import app.storefront3.ProductVariantFull

/**
 * What the variant list (app.product.ui2.variantListContent) lays out: its rows, one a variant ([lines].items, in the
 * order the product's variants come), and the list's close action ([onClosed], none where the list's host gives none).
 */
class CartLines(val lines: Lines, val onClosed: (() -> Unit)?) {
    /** The variant rows' variants. */
    class Lines(val items: ArrayList<ProductVariantFull>)
}
