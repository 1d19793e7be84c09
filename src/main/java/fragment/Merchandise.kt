package fragment

/** A cart line's merchandise as a fragment (ProductVariantMerchandise2, ProductVariantMerchandiseV2). */
interface Merchandise
