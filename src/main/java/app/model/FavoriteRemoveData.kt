package app.model

/** A variant favourite's payload (add and remove): the variant's count and flag as they now stand. */
data class FavoriteRemoveData(
    val shopifyProductVariantWithoutStorefrontAPI: FavoriteInfo,
) {
    /**
     * The payload that a favourite step expects the server to answer for [variant] (app.product.ui2's
     * increase/decreaseVariantQuantity): the variant fragment as the mutations select it (its shopifyAPIID is not).
     */
    constructor(variant: ViewerRefInner.ProductVariant) :
        this(FavoriteInfo(variant.__typename, variant.id, variant.customerFavoriteCount, variant.isCustomerFavorite))
}
