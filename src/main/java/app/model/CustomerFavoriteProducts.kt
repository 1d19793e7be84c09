package app.model

import kotlin.String
import kotlin.String as Id
import app.model.FavoriteProductVariants as FavoriteProducts

/**
 * Pairs a customer id with its favorite products; both are required.
 */
data class CustomerFavoriteProducts(
    val id: Id,
    val favoriteProducts: FavoriteProducts,
) {
    // String form uses the schema type name.
    override fun toString(): String = "Customer(id=$id, favoriteProducts=$favoriteProducts)"
}
