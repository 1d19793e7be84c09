package app.util

/** Something that hands out its items (an Iterable, or null when it has none); QuantityStepperUtils.flattenToSet joins them. */
interface IterableHolder {
    fun items(): Any?
}
