package app.graphql.schema

import com.apollographql.apollo.api.EnumType

/** The GraphQL enum MemberIDProviderKind: the values that the app names; a value this build does not know reads as UNKNOWN__. */
enum class MemberIdProviderKindType(val rawValue: String) {
    SHOPIFY("SHOPIFY"),
    ERP("ERP"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField
        val type: EnumType = EnumType("MemberIDProviderKind", listOf("SHOPIFY", "ERP"))

        /** Every value but UNKNOWN__. */
        @JvmStatic
        val knownValues: List<MemberIdProviderKindType> get() = entries.filter { it != UNKNOWN__ }

        /** The value of that raw value, or UNKNOWN__. */
        @JvmStatic
        fun safeValueOf(rawValue: String): MemberIdProviderKindType = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
