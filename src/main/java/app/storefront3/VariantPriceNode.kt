package app.storefront3

/** A ProductVariant node as ProductVariantAdapter reads it: `__typename id title price`. */
data class VariantPriceNode(
    val typename: String,
    val id: String,
    val title: String,
    val price: MoneyAmount,
) : Node
