package app.cart

import androidx.compose.ui.graphics.Color

/** The product and cart pages' colours (light buttons with dark text, a dark banner, grey notes, white on red badges). */
object CartColors {
    val primary = Color(0xFFF2F2F2)
    val secondary = Color(0xFF333333)
    val gray = Color(0xFF999999)
    val onPrimary = Color.White
    // The product card (app.ui6.StorefrontProductCard)
    val skeleton = Color(0xFFE0E0E0)
    val unavailable = Color(0xFF888888)
    val saleBadgeText = Color.White
    val salePrice = Color(0xFFC0392B)
    // The search field (app.ui6.SearchComponents.SearchBar): dark text and cursor on a light grey box
    val fieldContent = Color(0xFF333333)
    val fieldBackground = Color(0xFFF2F2F2)
    // The cart line editor's page (app.cart.ui.CartPageItemContent kind 2)
    val pageBackground = Color.White
    // The log-in prompt's title and button labels (app.ui6.TitleBar draws them at 60 % alpha)
    val textPrimary = Color(0xFF333333)
    // The storefront menu's rows (app.storefront.StorefrontSectionsContent), packed as its Java reads a colour
    @JvmField val Instance: Long = Color.White.value.toLong()
    // The use-points page's not-applied line (app.cart.CartSummaryContent kind 0) and its log-in title
    // (PointPageTitleContent kind 3), packed as their Java reads a colour
    @JvmField val secondaryPacked: Long = secondary.value.toLong()
    @JvmField val accent: Long = Color(0xFFC0392B).value.toLong()
    // app.ui3.BannerLambda's icon when it is not accented: the grey
    @JvmField val neutral: Long = gray.value.toLong()
}
