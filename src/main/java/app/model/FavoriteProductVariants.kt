package app.model

import app.graphql.FavoritesQuery

/**
 * A page of the customer's favourites (NodesWithPageInfoAdapter: `nodes { id shopifyAPIID isAvailable } pageInfo`),
 * of products or of product variants.
 */
data class FavoriteProductVariants(
    val nodes: List<FavoritesQuery.Node>,
    val pageInfo: PageInfo
) {
    /** [nodes] under the name the favourites list and grid read (ComposeScreenLambda kind 12 and its default). */
    val items: List<FavoritesQuery.Node> get() = nodes
}
