package app.storefront3

/** The MetafieldData that MetafieldAdapter4 reads and writes. */
data class MetafieldData(
    val typename: String,
    val id: String,
    val `value`: String,
)
