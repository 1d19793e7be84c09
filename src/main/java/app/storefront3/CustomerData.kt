package app.storefront3

/** The CustomerData that CustomerAdapter reads and writes: the customer with its omni-hub code, null when there is none. */
data class CustomerData(
    val customer: Customer?,
)
