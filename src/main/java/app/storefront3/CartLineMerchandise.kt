package app.storefront3

import fragment.MerchandiseView

/** A cart line's ProductVariant merchandise (ProductVariantMerchandise2): its product, image and prices. */
interface CartLineMerchandise : MerchandiseView {
    val product: ProductData3
    val image: Image6?
    val compareAtPrice: CompareAtPrice?
    val price: PriceData
}
