package app.storefront3

/** The CustomerAddress that IdFormattedAdapter reads and writes. */
data class CustomerAddress(
    val id: String,
    val formatted: List<String>,
)
