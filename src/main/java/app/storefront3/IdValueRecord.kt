package app.storefront3

/** The IdValueRecord that IdValueRecordAdapter reads and writes. */
data class IdValueRecord(
    val id: String,
    val `value`: String,
)
