package app.storefront3

/** The OptionData that OptionAdapter reads and writes. */
data class OptionData(
    val id: String,
    val `value`: String,
)
