package app.storefront3

/** The CustomerUserErrors that CustomerUserErrorsAdapter reads and writes. */
data class CustomerUserErrors(
    val customerUserErrors: List<CustomerUserError>,
)
