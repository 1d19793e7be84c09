package app.solsano

/**
 * A product worn in a staff coordinate, as its product row shows it (app.ui6.ProductDisplayUtils.renderProductPrice):
 * the photo, the name, the brand, the price in yen and the colour and size that the staff member wears.
 */
data class ProductItem(
    val imageUrl: String?,
    val title: String,
    val brand: String,
    val price: Int,
    val wearColor: String,
    val wearSize: String,
)
