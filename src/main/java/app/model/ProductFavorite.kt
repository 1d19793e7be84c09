package app.model

/** The data that ProductFavoriteAdapter reads and writes: the design's product settings and its product favourite setting. */
data class ProductFavorite(
    val id: String,
    val product: DesignProduct,
    val productFavoriteSetting: FavoriteTypeWrapper,
)
