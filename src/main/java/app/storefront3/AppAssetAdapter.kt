package app.storefront3

/** The kind of a cart line's ProductVariant merchandise that ProductVariantMerchandise is (its id and product). */
interface AppAssetAdapter
