package app.storefront3

/** The IdValueEntry that IdValueEntryAdapter reads and writes. */
data class IdValueEntry(
    val id: String,
    val `value`: String,
)
