package app.storefront3

/** The IdValue3 that IdValueAdapter2 reads and writes. */
data class IdValue3(
    val id: String,
    val `value`: String,
)
