package app.storefront3

/** The KeyValueData that KeyValueAdapter3 reads and writes. */
data class KeyValueData(
    val id: String,
    val `value`: String,
)
