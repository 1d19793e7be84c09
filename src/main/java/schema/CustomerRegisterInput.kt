package schema

import com.apollographql.apollo.api.Optional

/** The Storefront API's CustomerCreateInput input: an optional field is sent only when it is Optional.Present. */
data class CustomerRegisterInput(
    val firstName: Optional<Any?> = Optional.Absent,
    val lastName: Optional<Any?> = Optional.Absent,
    val email: String,
    val phone: Optional<Any?> = Optional.Absent,
    val password: String,
    val acceptsMarketing: Optional<Any?> = Optional.Absent,
)
