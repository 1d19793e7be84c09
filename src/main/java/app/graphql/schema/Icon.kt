package app.graphql.schema

import com.apollographql.apollo.api.EnumType

/** The GraphQL enum ShopifyDesignIcon (also imported as IconType and NodeIcon): the values that the app names; a value this build does not know reads as UNKNOWN__. */
enum class Icon(val rawValue: String) {
    HOME("HOME"),
    SEARCH("SEARCH"),
    CART("CART"),
    FAVORITE("FAVORITE"),
    PERSON("PERSON"),
    BELL("BELL"),
    STAR("STAR"),
    WEB("WEB"),
    CUSTOM("CUSTOM"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField
        val type: EnumType = EnumType("ShopifyDesignIcon", listOf("HOME", "SEARCH", "CART", "FAVORITE", "PERSON", "BELL", "STAR", "WEB", "CUSTOM"))

        /** Every value but UNKNOWN__. */
        @JvmStatic
        val knownValues: List<Icon> get() = entries.filter { it != UNKNOWN__ }

        /** The value of that raw value, or UNKNOWN__. */
        @JvmStatic
        fun safeValueOf(rawValue: String): Icon = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
