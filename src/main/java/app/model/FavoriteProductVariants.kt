package app.model

/**
 * Nodes are untyped and may hold null, so each one needs a cast.
 */
data class FavoriteProductVariants(
    val nodes: List<Any?>,
    val pageInfo: PageInfo
)
