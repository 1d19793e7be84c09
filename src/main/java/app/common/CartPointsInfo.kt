package app.common

import java.math.BigDecimal

/** A Storefront decimal amount (`amount`, sent as a string) read as a number, as the use-points page caps the points by it. */
object CartPointsInfo {
    fun format(amount: String): Amount = Amount(amount.toBigDecimal())

    class Amount(val value: BigDecimal)
}
