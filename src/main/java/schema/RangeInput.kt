package schema

import com.apollographql.apollo.api.Optional

/** The Storefront API's PriceRangeFilter input: an optional field is sent only when it is Optional.Present. */
data class RangeInput(
    val min: Optional<Any?> = Optional.Absent,
    val max: Optional<Any?> = Optional.Absent,
    val from: Optional<Any?> = Optional.Absent,
    val to: Optional<Any?> = Optional.Absent,
)
