package app.storefront3

import com.apollographql.apollo.api.Query

/** StorefrontProductVariantsAPage's data, `product(id:)` (null for an unknown id), as ProductHolderAdapter reads it. */
data class ProductHolder(
    val product: Product?,
) : Query.Data
