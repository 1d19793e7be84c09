package app.storefront3

/** The CartUserError that CartUserErrorAdapter reads and writes. */
data class CartUserError(
    val applicable: Boolean,
    val code: String,
)
