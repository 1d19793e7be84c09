package app.graphql.schema

import com.apollographql.apollo.api.EnumType

/** The GraphQL enum SearchType (MobileAppUIConfiguration.searchTypes); its values are search.SearchType. */
object SearchTypesType {
    val type: EnumType = EnumType("SearchType", listOf("KEYWORD", "CATEGORY", "PRICE"))
}
