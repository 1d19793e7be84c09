package app.storefront3

/** The Subtotal that SubtotalAmountAdapter reads and writes: a cost's `subtotalAmount`. */
data class Subtotal(
    val subtotalAmount: SubtotalAmount,
)
