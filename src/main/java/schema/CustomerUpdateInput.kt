package schema

import com.apollographql.apollo.api.Optional

/** The Storefront API's CustomerUpdateInput (the profile fields) and CartBuyerIdentityInput (the buyer fields) input: an optional field is sent only when it is Optional.Present. */
data class CustomerUpdateInput(
    val firstName: Optional<Any?> = Optional.Absent,
    val lastName: Optional<Any?> = Optional.Absent,
    val email: Optional<Any?> = Optional.Absent,
    val phone: Optional<Any?> = Optional.Absent,
    val companyLocationId: Optional<Any?> = Optional.Absent,
    val countryCode: Optional<Any?> = Optional.Absent,
    val customerAccessToken: Optional<Any?> = Optional.Absent,
    val deliveryAddressPreferences: Optional<Any?> = Optional.Absent,
    val preferences: Optional<Any?> = Optional.Absent,
    val password: Optional<Any?> = Optional.Absent,
    val acceptsMarketing: Optional<Any?> = Optional.Absent,
)
