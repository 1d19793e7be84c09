package app.storefront3

import com.apollographql.apollo.api.Mutation

/** The data of RequestBundle (customerCreate, then customerAccessTokenCreate), as CustomerMutationsAdapter reads it. */
data class CustomerResponse(
    val customerCreate: CustomerPayload?,
    val customerAccessTokenCreate: CustomerAccessTokenCreate?,
) : Mutation.Data
