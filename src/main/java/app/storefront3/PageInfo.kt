package app.storefront3

/** The PageInfo that PageInfoAdapter, PageInfoAdapter2 read and write. */
data class PageInfo(
    val endCursor: String?,
    val hasNextPage: Boolean,
)
