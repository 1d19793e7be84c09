package app.model

import com.apollographql.apollo.api.Mutation

/** The data of RemoveCustomerFavoriteProductMutation: the product's count and flag after the removal (ShopifyProductHolder). */
data class RemoveFavoriteProduct(
    val removeShopifyCustomerFavoriteProduct: ShopifyProductHolder,
) : Mutation.Data
