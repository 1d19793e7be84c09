package app.storefront3

/** The IdValueItem that IdValueItemAdapter reads and writes. */
data class IdValueItem(
    val id: String,
    val `value`: String,
)
