package app.graphql.schema

import com.apollographql.apollo.api.EnumType

/** The GraphQL enum PaymentMethodKind: the values that the app names; a value this build does not know reads as UNKNOWN__. */
enum class PaymentMethodKind(val rawValue: String) {
    OFFLINE_STORE("OFFLINE_STORE"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField
        val type: EnumType = EnumType("PaymentMethodKind", listOf("OFFLINE_STORE"))

        /** Every value but UNKNOWN__. */
        @JvmStatic
        val knownValues: List<PaymentMethodKind> get() = entries.filter { it != UNKNOWN__ }

        /** The value of that raw value, or UNKNOWN__. */
        @JvmStatic
        fun safeValueOf(rawValue: String): PaymentMethodKind = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
