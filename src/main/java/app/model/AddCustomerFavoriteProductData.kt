package app.model

import com.apollographql.apollo.api.Mutation

/** The data of AddCustomerFavoriteProductMutation: the favourited product's count and flag (ShopifyProductHolder). */
data class AddCustomerFavoriteProductData(
    val addShopifyCustomerFavoriteProduct: ShopifyProductHolder?,
) : Mutation.Data
