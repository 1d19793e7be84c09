package app.graphql.schema

import com.apollographql.apollo.api.EnumType

/** The GraphQL enum MobileAppMode: the values that the app names; a value this build does not know reads as UNKNOWN__. */
enum class Mode(val rawValue: String) {
    PRODUCTION("PRODUCTION"),
    PREVIEW("PREVIEW"),
    MAINTENANCE("MAINTENANCE"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField
        val type: EnumType = EnumType("MobileAppMode", listOf("PRODUCTION", "PREVIEW", "MAINTENANCE"))

        /** Every value but UNKNOWN__. */
        @JvmStatic
        val knownValues: List<Mode> get() = entries.filter { it != UNKNOWN__ }

        /** The value of that raw value, or UNKNOWN__. */
        @JvmStatic
        fun safeValueOf(rawValue: String): Mode = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
