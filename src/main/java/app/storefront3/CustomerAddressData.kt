package app.storefront3

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query

/** CustomerAddressQuery's data: the customer of the token with its addresses, or null. */
data class CustomerAddressData(val customer: CustomerAddresses?) : Query.Data

/** customerDefaultAddressUpdate's payload: the customer with its addresses, or the shop's refusal. */
data class CustomerDefaultAddressUpdatePayload(
    val customer: CustomerAddresses?,
    val customerUserErrors: List<CustomerUserError>,
)

data class CustomerDefaultAddressUpdateData(val customerDefaultAddressUpdate: CustomerDefaultAddressUpdatePayload?) : Mutation.Data

/** customerAddressDelete's payload: the deleted address's id, or the shop's refusal. */
data class CustomerAddressDeletePayload(
    val deletedCustomerAddressId: String?,
    val customerUserErrors: List<CustomerUserError>,
)

data class CustomerAddressDeleteData(val customerAddressDelete: CustomerAddressDeletePayload?) : Mutation.Data
