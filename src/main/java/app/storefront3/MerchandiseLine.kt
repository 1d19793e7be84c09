package app.storefront3

/** What MerchandiseLineAdapter reads and writes: a variant's id, price and product. */
data class MerchandiseLine(
    val id: String,
    val price: PriceData,
    val product: ProductPricing,
)
