package app.search.ui

import app.model.PriceBounds
import app.ui.list.PriceRangeFilter
import app.ui.list.ProductQueryCondition
import app.ui5.RangeFilters
import app.util.Rounding

internal class SnapRangeCallback(
    private val step: Float,
    private val bounds: PriceBounds,
    private val onChange: (ProductQueryCondition) -> Unit,
    private val state: ProductQueryCondition,
) : (ClosedFloatingPointRange<Float>) -> Unit {
    override fun invoke(range: ClosedFloatingPointRange<Float>) {
        val s = step
        // Each end is snapped to a multiple of step, e.g. step 5 and start 10.2 become 10 if
        // rounding goes down; an end at the maximum keeps the maximum.
        val min = Rounding.round(range.start / s) * s
        val max = if (range.endInclusive >= bounds.max) bounds.max else Rounding.round(range.endInclusive / s) * s
        // Snapping to exactly 0 and bounds.max means the full span, which clears the filter
        // instead of applying it.
        val clearing = min == 0f && max == bounds.max
        val candidate = PriceRangeFilter(bounds.currency, min, max)
        val next = if (clearing) RangeFilters.clearRange(state, candidate)
        else RangeFilters.applyRange(state, candidate)
        onChange(next)
    }
}
