package app.storefront3

/** A cart line's ProductVariant merchandise in its second form (ProductVariantMerchandiseV2): product, image and prices. */
interface CartLineMerchandiseV2 {
    val product: Product
    val image: ImageData2?
    val compareAtPrice: MoneyV2?
    val price: MoneyV2
}
