package app.resources

import app.theme.AppColors as Theme

/** The app's colours as compiled-form screens pass them: packed values of a Color (Long). */
object AppColors {
    val text: Long = Theme.textColor
    val subText: Long = Theme.subText.value.toLong()
    val icon: Long = Theme.iconTint.value.toLong()
    val surface: Long = Theme.cardBackground.value.toLong()
    val accent: Long = Theme.chipSelected
    // A text field's line when it is not focused, drawn with an alpha (app.ui3.ContentLambda kind 1)
    val muted: Long = Theme.iconTint.value.toLong()
    // A page's background (app.ui.screens.ScreenContentRenderer kind 2)
    val background: Long = Theme.background
    // The variant list's rows (app.product.ui2.ProductVariantItem): a status line, a badge's text, a sale price
    val secondaryText = Theme.subText
    val onBadge = Theme.onPrimary
    val price = androidx.compose.ui.graphics.Color.Red
    // A card's filled button (app.navigation.ScreenContent kind 16)
    val buttonBackground: Long = Theme.chipSelected
}
