package app.products

/** A product of a search's results, as its chip shows it: its [id] (a Storefront product gid) and [title]. */
data class ProductResult(val id: String, val title: String)
