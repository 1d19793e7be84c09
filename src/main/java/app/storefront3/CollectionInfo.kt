package app.storefront3

/** The CollectionInfo that CollectionAdapter2 reads and writes. */
data class CollectionInfo(
    val id: String,
    val title: String,
)
