package app.storefront3

import app.catalog.LabelData

/** A product with the variant chosen, shown as "name / variant label" (app.actions.ScreenContent); TileEntry is one. */
interface ProductData {
    val name: String
    val variant: LabelData
}
