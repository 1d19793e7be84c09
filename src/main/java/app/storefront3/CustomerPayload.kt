package app.storefront3

/** The Storefront API's CustomerCreatePayload as CustomerPayloadAdapter reads it: the new customer, or the user errors. */
data class CustomerPayload(
    val customer: CustomerRecord?,
    val customerUserErrors: List<CustomerUserError>,
)
