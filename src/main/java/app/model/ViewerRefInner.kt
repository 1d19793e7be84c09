package app.model

/**
 * GarrerexProductVariantsPage's viewer, as its document gives it: viewer { id application { id mobileApp { id
 * productVariants: productVariantsByShopifyAPIID(shopifyAPIIDs:) { __typename ...ProductVariantFavoriteFragment }
 * productFavoriteSetting { favoriteType } } } }.
 */
data class ViewerRefInner(val id: String, val application: Application) {
    data class Application(val id: String, val mobileApp: MobileApp)

    data class MobileApp(val id: String, val productVariants: List<ProductVariant>, val productFavoriteSetting: FavoriteTypeWrapper)

    /** ProductVariantFavoriteFragment on ShopifyProductVariantWithoutStorefrontAPI. */
    data class ProductVariant(
        val __typename: String,
        val id: String,
        val shopifyAPIID: String,
        val isCustomerFavorite: Boolean,
        val customerFavoriteCount: Int,
    )
}
