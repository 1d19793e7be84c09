package app.storefront3

/** The ValueData that ValueAdapter reads and writes. */
data class ValueData(
    val id: String,
    val `value`: String,
)
