package schema

import com.apollographql.apollo.api.Optional

/** The Storefront API's PriceRangeFilter input: min and max, numbers (Double), as the input adapter writes them. */
data class RangeInput(
    val min: Optional<Any?> = Optional.Absent,
    val max: Optional<Any?> = Optional.Absent,
)
