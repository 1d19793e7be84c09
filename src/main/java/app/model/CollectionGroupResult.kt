package app.model

/** The data that CollectionGroupAdapter reads and writes: a mobile app's id and one collection group. */
data class CollectionGroupResult(
    val id: String,
    val collectionGroup: CollectionGroup,
)
