package app.storefront3

/**
 * A cart line's product with its badge metafields (ProductFieldSelections' `product { id title vendor badges
 * badgesColor badgesHasFrame showOnlySalePrice productType }`), as ProductAdapter5 reads it; the metafields may be null.
 */
data class ProductData3(
    val id: String,
    val title: String,
    val vendor: String,
    val badges: IdValue?,
    val badgesColor: IdValuePair?,
    val badgesHasFrame: BadgesHasFrame3?,
    val showOnlySalePrice: Metafield?,
    val productType: String,
)
