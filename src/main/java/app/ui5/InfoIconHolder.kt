package app.ui5

import androidx.compose.ui.graphics.vector.ImageVector

/** The cart page's info icon (app.cart.CartTextLambda index 3), built at its first use and kept. */
object InfoIconHolder {
    var infoIcon: ImageVector? = null
}
