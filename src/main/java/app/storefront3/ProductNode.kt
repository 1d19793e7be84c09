package app.storefront3

/**
 * The product of GarrerexProductRaffleProductVariantSelectPage: its id and its variants (first 250); the product page's
 * thumbnails read its [media] (ContentRenderer kind 2).
 */
data class ProductNode(
    val id: String,
    val variants: ProductVariantNodes,
    val media: MediaItems = MediaItems(emptyList()),
) {
    /** Its [media] as app.ui.screens.ScreenContentBuilder kind 10 counts the thumbnails. */
    val products: MediaItems get() = media
}
