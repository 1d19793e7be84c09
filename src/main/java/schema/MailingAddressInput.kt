package schema

import com.apollographql.apollo.api.Optional

/** The Storefront API's MailingAddressInput input: an optional field is sent only when it is Optional.Present. */
data class MailingAddressInput(
    val address1: Optional<Any?> = Optional.Absent,
    val address2: Optional<Any?> = Optional.Absent,
    val city: Optional<Any?> = Optional.Absent,
    val country: Optional<Any?> = Optional.Absent,
    val firstName: Optional<Any?> = Optional.Absent,
    val lastName: Optional<Any?> = Optional.Absent,
    val phone: Optional<Any?> = Optional.Absent,
    val province: Optional<Any?> = Optional.Absent,
    val zip: Optional<Any?> = Optional.Absent,
    val company: Optional<Any?> = Optional.Absent,
)
