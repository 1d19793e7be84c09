package browse

import storefront.SearchCategoryCollection

/** A row of the search categories page: a product type ([NamedEntry]) or a collection ([CollectionEntry]). */
sealed interface SearchEntry

data class NamedEntry(val name: String) : SearchEntry

data class CollectionEntry(val collection: SearchCategoryCollection?) : SearchEntry
