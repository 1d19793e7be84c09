package app.storefront3

/** The IdOnly that IdOnlyAdapter reads and writes. */
data class IdOnly(
    val id: String,
)
