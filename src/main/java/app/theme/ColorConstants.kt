package app.theme

import androidx.compose.ui.graphics.Color

/** The app's fixed colours as Compose Colors (the Kotlin screens' names; AppColors holds the compiled-form screens' packed values). */
object ColorConstants {
    val black: Color = Color.Black
    /** A colour written #RRGGBB or #AARRGGBB (the design's colours). */
    fun parseColor(hex: String): Color = Color(android.graphics.Color.parseColor(hex))
    val accent: Color = Color(0xFF222222)
    // Product cards (jobs 7, 11): sold out, the sale badge's text and a sale price, under the names the cards read
    val soldOutText: Color = Color(0xFF888888)
    val saleBadgeText: Color = Color.White
    val priceText: Color = Color(0xFFC0392B)
    val SoldOut: Color get() = soldOutText
    val OnSaleBadge: Color get() = saleBadgeText
    val SalePrice: Color get() = priceText
    // Section titles (SectionUtils) and the quantity stepper's remove icon, enabled and disabled (RemoveIconLambda)
    val TextPrimary: Color = Color(0xFF333333)
    /** A text button's label (the search filters' options). */
    val textColor: Color = Color(0xFF333333)
    val primary: Color = Color(0xFF333333)
    /** A resource page block's button (app.ui6.CameraPreviewSection, CameraPreviewPanel), as CameraScreen's. */
    val buttonContainer: Color = primary
    val disabled: Color = Color(0xFFCCCCCC)
}
