// Stands for the bignum library's BigDecimal (com.ionspin.kotlin.bignum.decimal.BigDecimal) as app.ui6.ProductSelection's
// formatPrice reads it (an inlined floatValue), handed on to java.math.BigDecimal: precision (significant digits), exponent
// (of the leading digit), significand (its 63-bit words and sign), FLOAT_POWERS_OF_TEN.
package decimal

import java.math.BigDecimal
import java.math.BigInteger

class Decimal(private val value: BigDecimal) {
    constructor(text: String) : this(BigDecimal(text))

    val precision: Long get() = value.precision().toLong()
    val exponent: Long get() = (value.precision() - value.scale() - 1).toLong()
    val significand: Significand get() = Significand(value.unscaledValue())

    override fun toString(): String = value.toPlainString()

    class Significand(private val value: BigInteger) {
        /** The magnitude in 63-bit words, the lowest first. */
        val magnitude: LongArray
            get() {
                val mask = BigInteger.valueOf(Long.MAX_VALUE)
                var rest = value.abs()
                val words = ArrayList<Long>()
                do {
                    words += rest.and(mask).toLong()
                    rest = rest.shiftRight(63)
                } while (rest.signum() != 0)
                return words.toLongArray()
            }

        fun signum(): Int = value.signum()
    }

    companion object {
        @JvmField
        val FLOAT_POWERS_OF_TEN = FloatArray(11) { i -> (1..i).fold(1f) { f, _ -> f * 10f } }
    }
}
