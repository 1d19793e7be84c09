package app.storefront3

/** The CartCostV2 that CheckoutTotalsAdapter reads and writes. */
data class CartCostV2(
    val totalTaxAmount: TotalAmount?,
    val subtotalAmount: CurrencyAmount,
)
