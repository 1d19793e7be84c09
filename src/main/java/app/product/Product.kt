package app.product

import catalog.ProductVariant

/** A product with its variants, as the variant picker lists them. */
data class Product(val id: String, val variants: List<ProductVariant>)
