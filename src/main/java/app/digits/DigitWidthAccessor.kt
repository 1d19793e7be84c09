/*
 * Wraps an accessor with a start offset and maxValue, and derives the digit width that maxValue
 * needs.
 */
package app.digits

import app.format.DigitFormatter

internal class DigitWidthAccessor(
    override val accessor: DigitAccessor,
    val start: Int,
    val maxValue: Int,
    override val fallbackValue: Int? = null,
    override val format: DigitFormatter? = null,
    ) : DigitSpec() {

    override val name: String = accessor.accessor.name

    /**
     * For example, 7 gives 1, 42 gives 2 and 999 gives 3, while 1000 or more throws.
     */
    val digitCount: Int = when {
        maxValue < 10 -> 1
        maxValue < 100 -> 2
        maxValue >= 1000 -> throw IllegalArgumentException("Max value $maxValue is too large")
        else -> 3
    }
}
