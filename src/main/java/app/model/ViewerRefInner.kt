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
    ) {
        /** The variant's node id, as the favourite steps (app.product.ui2's increase/decreaseVariantQuantity) name it. */
        val productId: String get() = id

        /** The variant's Storefront id. */
        val variantId: String get() = shopifyAPIID

        /** How many customers have the variant as a favourite. */
        val quantity: Int get() = customerFavoriteCount
    }
}
