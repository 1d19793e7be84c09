package app.storefront3

/** The OptionValue that OptionValueAdapter reads and writes. */
data class OptionValue(
    val typename: String,
    val id: String,
    val `value`: String,
)
