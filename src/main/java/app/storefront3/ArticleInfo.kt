package app.storefront3

/** What ProductAdapter6 reads and writes: id, title and the featured image. */
data class ArticleInfo(
    val id: String,
    val title: String,
    val featuredImage: Image?,
)
