package app.storefront3

/** The IdValue2 that IdValueAdapter6 reads and writes. */
data class IdValue2(
    val id: String,
    val `value`: String,
)
