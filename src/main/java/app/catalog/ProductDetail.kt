package app.catalog

/** A product's title and description, shown one above the other. */
data class ProductDetail(val title: String, val description: String)
