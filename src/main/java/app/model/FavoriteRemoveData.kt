package app.model

/** A variant favourite's payload (add and remove): the variant's count and flag as they now stand. */
data class FavoriteRemoveData(
    val shopifyProductVariantWithoutStorefrontAPI: FavoriteInfo,
)
