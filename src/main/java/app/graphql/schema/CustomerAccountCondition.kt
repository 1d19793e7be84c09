package app.graphql.schema

import com.apollographql.apollo.api.EnumType

/** The GraphQL enum CustomerAccountCondition: the values that the app names; a value this build does not know reads as UNKNOWN__. */
enum class CustomerAccountCondition(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField
        val type: EnumType = EnumType("CustomerAccountCondition", listOf())

        /** Every value but UNKNOWN__. */
        @JvmStatic
        val knownValues: List<CustomerAccountCondition> get() = entries.filter { it != UNKNOWN__ }

        /** The value of that raw value, or UNKNOWN__. */
        @JvmStatic
        fun safeValueOf(rawValue: String): CustomerAccountCondition = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
