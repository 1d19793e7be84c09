package app.storefront3

/** The CheckoutTotals that CheckoutTotalsAdapter2 reads and writes. */
data class CheckoutTotals(
    val totalTaxAmount: MoneyOutputData?,
    val subtotalAmount: MoneyFieldData,
)
