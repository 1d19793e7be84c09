package app.storefront3

import com.apollographql.apollo.api.Mutation

/** The customer's names as customerUpdate answers them (CustomerAdapter3): `id firstName lastName email displayName`. */
data class CustomerProfile(
    val id: String,
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val displayName: String,
)

/** customerUpdate's payload: the customer as changed, or the shop's refusal. */
data class CustomerUpdatePayload(
    val customer: CustomerProfile?,
    val customerUserErrors: List<CustomerUserError>,
)

data class CustomerUpdateData(val customerUpdate: CustomerUpdatePayload?) : Mutation.Data
