package app.storefront3

/** A cart's `lines { nodes }` of ProductFieldSelections' lines (`id quantity merchandise`), as NodeListAdapter2 reads it. */
data class CartSummaryLines(
    val nodes: List<CartLine>,
)
