package app.storefront3

/** A customer's addresses as CustomerAddressesAdapter reads them: `id defaultAddress { id } addresses(first: 20) { nodes { id formatted } }`. */
data class CustomerAddresses(
    val id: String,
    val defaultAddress: DefaultAddress?,
    val addresses: AddressList,
)

/** The customer's default address: its id. */
data class DefaultAddress(
    val id: String,
)

/** A page of the customer's addresses. */
data class AddressList(
    val nodes: List<CustomerAddress>,
)
