package app.ui3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.strings.CartStrings

/**
 * The labels of the two text buttons of app.ui3.IconButtonLambda, which set the shop back to Japan: [iconContent] (kind 0,
 * then closes) and [alternateIconContent] (then opens the country and language page).
 */
object AddressScreenLambdas {
    @JvmField
    val iconContent: @Composable RowScope.() -> Unit = { Text(CartStrings.ShopInJapan.toString()) }

    @JvmField
    val alternateIconContent: @Composable RowScope.() -> Unit = { Text(CartStrings.ChooseCountryAndLanguage.toString()) }
}
