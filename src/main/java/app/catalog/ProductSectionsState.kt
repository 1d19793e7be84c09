package app.catalog

/** The titles of a product page's sections, in the order they show. */
data class ProductSectionsState(val sections: List<String>)
