package app.storefront3

/** The DiscountCode that DiscountCodeAdapter reads and writes. */
data class DiscountCode(
    val applicable: Boolean,
    val code: String,
)
