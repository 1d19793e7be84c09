/*
 * Pairs a value with a currency as a plain type outside the AnalyticsEvent hierarchy, with
 * field-by-field equality and hashing.
 */
package app.analytics.events

class PaymentInfoValue(
    val value: Double,
    val currency: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentInfoValue) return false
        if (value.compareTo(other.value) != 0) return false
        if (currency != other.currency) return false
        return true
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + currency.hashCode()
        return result
    }

    override fun toString(): String {
        // Prints the AddPaymentInfo label, which is identical to AddPaymentInfoEvent's output for
        // the same fields.
        return "AddPaymentInfo(value=$value, currency=$currency)"
    }
}
