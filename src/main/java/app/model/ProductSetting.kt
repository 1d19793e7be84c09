package app.model

/** The data that ProductSettingAdapter reads and writes: the design's product settings, customer-account setting and product favourite setting. */
data class ProductSetting(
    val id: String,
    val product: DesignProduct,
    val setting: Setting,
    val productFavoriteSetting: FavoriteTypeWrapper,
)
