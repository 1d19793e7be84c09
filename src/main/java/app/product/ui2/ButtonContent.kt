/*
 * Composable text labels for a button row: one shows the Ok cart string, and the sold-out and
 * restock labels show their own strings in bold.
 */
package app.product.ui2

import androidx.compose.runtime.Composable
import app.common.ButtonTheme
import app.design.LocalThemeColors
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.RowScope as ButtonScope
import app.strings.CartStrings
import androidx.compose.ui.text.font.FontWeight

@Composable
internal fun ButtonScope.ButtonContent() {
  Text(
    text = CartStrings.Ok.toString(),
  )
}

/**
 * Color and base text style both come from ButtonTheme, and the style is copied with only the
 * weight changed.
 */
@Composable
private fun ButtonScope.ButtonContentSoldOut() {
  Text(
    text = CartStrings.ProductVariantsSoldoutButton.toString(),
    color = ButtonTheme.contentColor().color,
    style = ButtonTheme.themeColors().textColor.copy(
      fontWeight = FontWeight.Bold,
    ),
  )
}

/**
 * Unlike the sold-out label, the style comes from LocalThemeColors.current and no explicit color
 * is set.
 */
@Composable
private fun ButtonScope.ButtonContentReStock() {
  Text(
    text = CartStrings.ProductVariantsRestockButton.toString(),
    style = LocalThemeColors.current.textColor.copy(
      fontWeight = FontWeight.Bold,
    ),
  )
}
