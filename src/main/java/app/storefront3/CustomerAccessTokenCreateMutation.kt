package app.storefront3

import com.apollographql.apollo.api.Mutation

/** The data of the customerAccessTokenCreate mutation, as CustomerAccessTokenCreateMutationAdapter reads it. */
data class CustomerAccessTokenCreateMutation(
    val customerAccessTokenCreate: CustomerAccessTokenCreate?,
) : Mutation.Data
