package schema

import com.apollographql.apollo.api.Optional

/**
 * The Storefront API's PriceRangeFilter input: an optional field is sent only when it is Optional.Present. Callers set
 * the range as from/to (app.ui.list.ProductQueryCondition); it goes out as min/max, as numbers (Double), which is
 * what the input adapter writes.
 */
data class RangeInput(
    val from: Optional<Any?> = Optional.Absent,
    val to: Optional<Any?> = Optional.Absent,
    val min: Optional<Any?> = from.asDouble(),
    val max: Optional<Any?> = to.asDouble(),
)

private fun Optional<Any?>.asDouble(): Optional<Any?> =
    if (this is Optional.Present) Optional.present((value as Number?)?.toDouble()) else this
