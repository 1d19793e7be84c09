package app.storefront3

/** The DiscountCode that DiscountCodeAdapter reads and writes. */
data class DiscountCode(
    val applicable: Boolean,
    val code: String,
) {
    /** An applicable code is the cart's primary coupon (the purchase's analytics report the first). */
    val isPrimary: Boolean get() = applicable

    fun code(): String = code
}
