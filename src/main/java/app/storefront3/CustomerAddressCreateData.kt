package app.storefront3

/** The CustomerAddressCreateData that CustomerAddressCreateAdapter reads and writes. */
data class CustomerAddressCreateData(
    val customerAddressCreate: CustomerAddressCreatePayload?,
) : com.apollographql.apollo.api.Mutation.Data
