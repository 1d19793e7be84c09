package app.storefront3

/** The IdValuePair that IdValuePairAdapter reads and writes. */
data class IdValuePair(
    val id: String,
    val `value`: String,
)
