package app.ui.screens

import app.strings.CartStrings

/** The product page's restock button's label. */
object ComposeUpdater {
    val restockLabel: String get() = CartStrings.ProductVariantsRestockButton.toString()
}
