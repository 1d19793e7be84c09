package app.graphql.schema

import com.apollographql.apollo.api.Optional

/** The platform's SignUpShopifyCustomerInput: the new customer's Storefront token and id, and the optional profile fields. */
data class SignInParams(
    val customerAccessToken: String,
    val customerShopifyAPIID: String,
    val gender: Optional<Any?> = Optional.Absent,
    val birthdate: Optional<Any?> = Optional.Absent,
    val preferredStoreNumber: Optional<Any?> = Optional.Absent,
    val promoCode: Optional<Any?> = Optional.Absent,
)
