/*
 * Holds a payment value and currency code as an AnalyticsEvent. Equality, hashing and the printed
 * text all use both fields, so equal payloads compare and hash alike.
 */
package app.analytics.events

import app.ui5.AnalyticsEvent

class AddPaymentInfoEvent(
    val value: Double,
    val currency: String,
) : AnalyticsEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddPaymentInfoEvent) return false
        // Using compareTo instead of == makes NaN equal to itself and keeps equals consistent with
        // Double.hashCode.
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
        return "AddPaymentInfo(value=$value, currency=$currency)"
    }
}
