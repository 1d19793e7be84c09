package app.storefront3

/** The NameValuePair that NameValueAdapter reads and writes. */
data class NameValuePair(
    val name: String,
    val `value`: String,
)
