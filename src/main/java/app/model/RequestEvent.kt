package app.model

import com.apollographql.apollo.api.Mutation

/** UpdateCustomerAttributesMutation's data (UpdateProfileAdapter): the payload of updateShopifyCustomerProfile. */
data class RequestEvent(
    val updateShopifyCustomerProfile: UpdatedProfile,
) : Mutation.Data

/** updateShopifyCustomerProfile's payload: the customer with the profile as it now stands. */
data class UpdatedProfile(
    val customer: ProfileOwner,
)
