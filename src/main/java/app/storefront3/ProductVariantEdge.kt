package app.storefront3

/** A product variant node (ProductVariantNode: id, title, image and product). */
interface ProductVariantEdge
