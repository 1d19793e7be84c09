package app.ui.lambdas

import app.strings.CartStrings

/** The product page's disabled button's label (an unavailable product that takes no restock request). */
object ComposeLambda {
    val placeholder: String get() = CartStrings.ProductUseCaseSoldOut.toString()
}
