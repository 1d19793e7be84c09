package app.storefront3

/** The KeyValueData2 that KeyValueAdapter4 reads and writes. */
data class KeyValueData2(
    val id: String,
    val `value`: String,
)
