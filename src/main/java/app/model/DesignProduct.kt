/*
 * Holds the design's product display settings as ProductAdapter's level: display flags, the
 * low-stock threshold, and the image ratio both as a string and as width and height.
 */
package app.model

/** The data that ProductAdapter reads and writes (the design's product settings). */
data class DesignProduct(
    val id: String,
    val taxesIncluded: Boolean,
    val isDisplayVendor: Boolean,
    val isDisplayChannelTalk: Boolean,
    val isShowFavoriteButtonAtProductListPage: Boolean,
    val isDisplayComparedAtPrice: Boolean,
    val isDisplayLowStockAlert: Boolean,
    val isShowDiscountPercentage: Boolean,
    val lowStockThreshold: Int,
    val imageRatio: String,
    val imageRatioWidth: Int,
    val imageRatioHeight: Int,
    val channelTalkDescription: String?,
    val productVariant: IdAndDisplayImage,
)

/**
 * The product variant level: its id and a single display flag.
 */
data class IdAndDisplayImage(val id: String, val isDisplayImage: Boolean)
