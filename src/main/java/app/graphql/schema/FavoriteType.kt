package app.graphql.schema

import com.apollographql.apollo.api.EnumType

/** The GraphQL enum FavoriteType: the values that the app names; a value this build does not know reads as UNKNOWN__. */
enum class FavoriteType(val rawValue: String) {
    PRODUCT("PRODUCT"),
    PRODUCT_VARIANT("PRODUCT_VARIANT"),
    SEARCH("SEARCH"),
    OTHER("OTHER"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField
        val type: EnumType = EnumType("FavoriteType", listOf("PRODUCT", "PRODUCT_VARIANT", "SEARCH", "OTHER"))

        /** Every value but UNKNOWN__. */
        @JvmStatic
        val knownValues: List<FavoriteType> get() = entries.filter { it != UNKNOWN__ }

        /** The value of that raw value, or UNKNOWN__. */
        @JvmStatic
        fun safeValueOf(rawValue: String): FavoriteType = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
