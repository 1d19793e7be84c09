package app.storefront3

/** The IdValue that IdValueAdapter, IdValueAdapter3, IdValueAdapter4, IdValueAdapter5 read and write. */
data class IdValue(
    val id: String,
    val `value`: String,
)
