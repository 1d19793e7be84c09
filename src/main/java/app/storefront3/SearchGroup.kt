package app.storefront3

/** A group of searches that a store list offers: its [id] and the [lines] that describe it. */
data class SearchGroup(val id: String?, val lines: List<String>)
