/*
 * Pairs a product ID string with a product variant ID string; the data class compares instances by
 * these two values.
 */
package app.graphql.schema

data class CustomerFavoriteProductVariantRemoveInput(
    val productShopifyAPIID: String,
    val productVariantShopifyAPIID: String
)
