package app.model

/** What CollectionFiltersAdapter reads and writes: id and collectionProductFilters { id } (a level that no file describes further). */
data class CollectionFilters(
    val id: String,
    val collectionProductFilters: IdEntry,
)
