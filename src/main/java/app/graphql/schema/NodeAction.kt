package app.graphql.schema

import com.apollographql.apollo.api.EnumType

/** The GraphQL enum NodeAction: the values that the app names; a value this build does not know reads as UNKNOWN__. */
enum class NodeAction(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField
        val type: EnumType = EnumType("NodeAction", listOf())

        /** Every value but UNKNOWN__. */
        @JvmStatic
        val knownValues: List<NodeAction> get() = entries.filter { it != UNKNOWN__ }

        /** The value of that raw value, or UNKNOWN__. */
        @JvmStatic
        fun safeValueOf(rawValue: String): NodeAction = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
