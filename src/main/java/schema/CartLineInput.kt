package schema

import com.apollographql.apollo.api.Optional

/** The Storefront API's CartLineInput input: an optional field is sent only when it is Optional.Present. */
data class CartLineInput(
    val attributes: Optional<Any?> = Optional.Absent,
    val quantity: Optional<Any?> = Optional.Absent,
    val merchandiseId: String,
    val sellingPlanId: Optional<Any?> = Optional.Absent,
)
