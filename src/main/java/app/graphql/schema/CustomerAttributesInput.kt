package app.graphql.schema

import com.apollographql.apollo.api.Optional
import kotlinx.datetime.Instant

/** The platform's UpdateShopifyCustomerProfileInput (the profile form's gender, birthday and kana names); a field is sent only when present. */
data class CustomerAttributesInput(
    val gender: Optional<ExtraParams?> = Optional.Absent,
    val birthdate: Optional<Instant?> = Optional.Absent,
    val firstNameKana: Optional<String?> = Optional.Absent,
    val lastNameKana: Optional<String?> = Optional.Absent,
)
