package app.graphql.schema

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum MyPageCustomerActionKind: a my page action, in the order of ChatActionTask kind 14's branches (its
 * ordinal picks the page; UNKNOWN__ does nothing); a value this build does not know reads as UNKNOWN__.
 */
enum class NodeAction(val rawValue: String) {
    PROFILE("PROFILE"),
    ADDRESSES("ADDRESSES"),
    ORDERS("ORDERS"),
    COUPONS("COUPONS"),
    ANNOUNCEMENTS("ANNOUNCEMENTS"),
    SETTINGS("SETTINGS"),
    URL("URL"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField
        val type: EnumType = EnumType("MyPageCustomerActionKind", listOf("PROFILE", "ADDRESSES", "ORDERS", "COUPONS", "ANNOUNCEMENTS", "SETTINGS", "URL"))

        /** Every value but UNKNOWN__. */
        @JvmStatic
        val knownValues: List<NodeAction> get() = entries.filter { it != UNKNOWN__ }

        /** The value of that raw value, or UNKNOWN__. */
        @JvmStatic
        fun safeValueOf(rawValue: String): NodeAction = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
