package app.storefront3

/** The KeyValue that KeyValueAdapter, KeyValueAdapter2 read and write. */
data class KeyValue(
    val id: String,
    val `value`: String,
)
