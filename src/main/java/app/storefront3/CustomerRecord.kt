package app.storefront3

/** The CustomerRecord that CustomerAdapter4 reads and writes. */
data class CustomerRecord(
    val id: String,
    val displayName: String,
    val email: String?,
)
