package app.storefront3

/** A cart line as ProductFieldSelections selects it (`id quantity merchandise`), read by CartLineAdapter2. */
data class CartLine(
    val id: String,
    val quantity: Int,
    val merchandise: CartLineMerch,
)
