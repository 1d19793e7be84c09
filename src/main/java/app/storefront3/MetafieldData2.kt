package app.storefront3

/** The MetafieldData2 that MetafieldAdapter2 reads and writes. */
data class MetafieldData2(
    val id: String,
    val `value`: String,
)
