package app.storefront3

/** The SelectedOption that SelectedOptionAdapter reads and writes. */
data class SelectedOption(
    val id: String,
    val `value`: String,
)
