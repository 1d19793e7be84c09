package app.storefront3

/** A product's variant node as ProductVariantNode2 is one (id, title, image). */
interface MaxPriceAdapter
