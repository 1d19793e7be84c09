package app.storefront3

import app.catalog.LabelData

/**
 * A product with the variant chosen, shown as "name / variant label" (app.actions.ScreenContent); TileEntry is one.
 * [productId] is its Storefront id, which app.ui3.SendEventLambda opens the product's media at.
 */
abstract class ProductData(@JvmField val productId: String) {
    abstract val name: String
    abstract val variant: LabelData
}
