/*
 * Binds the shared favourites query shape in FavoritesQuery to the favoriteProductVariants
 * connection. The constructor passes the field name, the node type and lambdas that wrap and
 * unwrap Data and that build or read a Customer; FavoritesQuery's adapters call these lambdas
 * while parsing and writing. A null page from the server stays null in Customer.
 */
package app.graphql

import app.model.FavoriteProductVariants
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query

/** The customer's favourite product variants, a page at a time (`first` after the cursor `after`), with each one's availability. */
data class FavoriteProductVariantsQuery(
    override val first: Optional<Int?> = Optional.Absent,
    override val after: Optional<String?> = Optional.Absent,
) : FavoritesQuery<FavoriteProductVariantsQuery.Data, FavoriteProductVariantsQuery.Customer>("favoriteProductVariants",
    "ShopifyProductVariantWithoutStorefrontAPI", { FavoriteProductVariantsQuery.Data(it) }, { it.viewer }, { id, page -> Customer(id, page) },
    { it.favoriteProductVariants }, { it.id }) {
    data class Data(val viewer: FavoritesQuery.Viewer<Customer>) : Query.Data

    /** The customer with its favourite variants (null when the platform gives none). */
    data class Customer(val id: String, val favoriteProductVariants: FavoriteProductVariants?)

    override fun id(): String = OPERATION_ID
    override fun name(): String = OPERATION_NAME
    override fun document(): String = OPERATION_DOCUMENT

    companion object {
        const val OPERATION_ID: String = "787eba8f48881a8a5f54ef6b26d159fd34382aec39755ac35b650f685c08efa3"

        const val OPERATION_NAME: String = "FavoriteProductVariants"

        /**
         * The response key is customer because the document aliases customerWithoutStorefrontAPI;
         * MobileAppAdapter selects that key, and the Selections root uses the same alias.
         */
        const val OPERATION_DOCUMENT: String =
            "query FavoriteProductVariants(\$first: Int, \$after: String) { viewer { application { mobileApp { customer: customerWithoutStorefrontAPI { id favoriteProductVariants(first: \$first, after: \$after) { nodes { id shopifyAPIID isAvailable } pageInfo { hasNextPage endCursor } } } } } } }"
    }
}
