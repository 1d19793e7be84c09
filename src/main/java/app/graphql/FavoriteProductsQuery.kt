/*
 * Binds FavoritesQuery to the favoriteProducts connection, with CustomerFavoriteProducts as the
 * customer level, so its Data and adapters come from the shared base. Unlike the variant query,
 * its customer lambda rejects a null page. When favoriteProducts is null or absent, reading the
 * answer throws NullPointerException with the field name as its message.
 */
package app.graphql

import app.model.CustomerFavoriteProducts
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query

/** The customer's favourite products, a page at a time (`first` after the cursor `after`), with each one's availability. */
data class FavoriteProductsQuery(
    override val first: Optional<Int?> = Optional.Absent,
    override val after: Optional<String?> = Optional.Absent,
) : FavoritesQuery<FavoriteProductsQuery.Data, CustomerFavoriteProducts>("favoriteProducts", "ShopifyProductWithoutStorefrontAPI",
    { FavoriteProductsQuery.Data(it) }, { it.viewer }, { id, page -> CustomerFavoriteProducts(id, page ?: throw NullPointerException("favoriteProducts")) },
    { it.favoriteProducts }, { it.id }) {
    /** The customer level is the first commit's CustomerFavoriteProducts. */
    data class Data(val viewer: FavoritesQuery.Viewer<CustomerFavoriteProducts>) : Query.Data

    override fun id(): String = OPERATION_ID
    override fun name(): String = OPERATION_NAME
    override fun document(): String = OPERATION_DOCUMENT

    companion object {
        const val OPERATION_ID: String = "c3f007ccaecb519afa7472d4b3176eaf6a739d31f164eafb7fa53ab697bcb7a1"

        const val OPERATION_NAME: String = "FavoriteProducts"

        /**
         * This has the same shape as the variant query's document and differs only in the
         * operation name and the favoriteProducts field, which must match the field argument
         * passed to FavoritesQuery.
         */
        const val OPERATION_DOCUMENT: String =
            "query FavoriteProducts(\$first: Int, \$after: String) { viewer { application { mobileApp { customer: customerWithoutStorefrontAPI { id favoriteProducts(first: \$first, after: \$after) { nodes { id shopifyAPIID isAvailable } pageInfo { hasNextPage endCursor } } } } } } }"
    }
}
