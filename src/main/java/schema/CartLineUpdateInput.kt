package schema

import com.apollographql.apollo.api.Optional

/** The Storefront API's CartLineUpdateInput input: an optional field is sent only when it is Optional.Present. */
data class CartLineUpdateInput(
    val id: String,
    val quantity: Optional<Any?> = Optional.Absent,
    val merchandiseId: Optional<Any?> = Optional.Absent,
    val attributes: Optional<Any?> = Optional.Absent,
    val sellingPlanId: Optional<Any?> = Optional.Absent,
)
