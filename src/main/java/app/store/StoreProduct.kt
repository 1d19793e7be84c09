package app.store

/** A product that a store carries, as its card shows it: [id], [title] and [imageUrl]. */
data class StoreProduct(val id: String, val title: String, val imageUrl: String?)
