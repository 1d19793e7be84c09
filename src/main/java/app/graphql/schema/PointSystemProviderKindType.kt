package app.graphql.schema

import com.apollographql.apollo.api.EnumType

/** The GraphQL enum PointSystemProviderKind: the values that the app names; a value this build does not know reads as UNKNOWN__. */
enum class PointSystemProviderKindType(val rawValue: String) {
    SQ("SQ"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField
        val type: EnumType = EnumType("PointSystemProviderKind", listOf("SQ"))
    }
}
