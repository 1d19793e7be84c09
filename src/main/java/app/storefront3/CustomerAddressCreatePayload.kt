package app.storefront3

/** The CustomerAddressCreatePayload that CustomerAddressPayloadAdapter reads and writes. */
data class CustomerAddressCreatePayload(
    val customerAddress: CustomerAddress?,
    val customerUserErrors: List<CustomerUserError>,
)
