package app.storefront3

import app.catalog.LabelData

/**
 * A product with the variant chosen, shown as "name / variant label" (app.actions.ScreenContent); TileEntry is one.
 * [productId] is its Storefront id, which app.ui3.SendEventLambda opens the product's media at; the product page's media
 * pager reads its [media] (ContentRenderer kinds 4 and 5).
 */
abstract class ProductData(@JvmField val productId: String) {
    abstract val name: String
    abstract val variant: LabelData
    open val media: MediaItems get() = MediaItems(emptyList())

    /** Its [media] as app.ui.screens.ScreenContentBuilder kind 20 counts the pages. */
    val related: MediaItems get() = media
}
