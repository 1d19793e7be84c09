package decimal

/**
 * Represents a decimal fraction that has exactly [digits] digits after decimal point and
 * the numeric value of this fraction is [numerator] / 10 ** [digits].
 */
@PublishedApi
internal class DecimalFraction(
        val numerator: Int,
        val digits: Int
) : Comparable<DecimalFraction> {

    init {
        require(digits >= 0) { "Digits must be non-negative, but was $digits" }
    }

    /**
     * Changes scale by the power of ten for the digit difference. For 125 with 2 digits (1.25): 3
     * digits gives 1250, and 1 digit gives 12, because integer division drops the extra digits.
     */
    fun rescale(targetDigits: Int): Int = if (targetDigits == digits) {
        numerator
    } else {
        val powers = intPowers
        if (targetDigits > digits) {
            numerator * powers[targetDigits - digits]
        } else {
            numerator / powers[digits - targetDigits]
        }
    }

    override fun compareTo(other: DecimalFraction): Int {
        // Rescaling to the larger digit count never drops digits. For 1.5 (15, 1) against 1.25
        // (125, 2), it compares 150 with 125.
        val targetDigits = maxOf(digits, other.digits)
        val a = rescale(targetDigits)
        val b = other.rescale(targetDigits)
        return a.compareTo(b)
    }

    /**
     * Equality is numeric, so 1.5 (15, 1) equals 1.50 (150, 2).
     */
    override fun equals(other: Any?): Boolean =
            other is DecimalFraction && compareTo(other) == 0

    /**
     * Any use in a hash-based set or map key throws.
     */
    override fun hashCode(): Int =
            throw UnsupportedOperationException("DecimalFraction is not supposed to be used as a hash key")


    /**
     * Human-readable representation of a non-negative fraction in the form `d.ddd` with exactly
     * [digits] digits after decimal point.
     */
    override fun toString(): String {
        // Adding pow keeps leading zeros in the fraction. For 1205 with 3 digits: 1205 % 1000 +
        // 1000 = 1205, which becomes "205", giving "1.205". For 5 with 3 digits, 1005 becomes
        // "005", giving "0.005".
        val pow = intPowers[digits]
        return "${numerator / pow}" +
                "." + (numerator % pow + pow).toString().removePrefix("1")
    }
}
