/*
 * Defines the fixed query for the search screen's product filters. Having no variables, every
 * instance asks the same thing, so equals and hashCode treat all SearchQuery objects as one.
 * SearchQueryDataAdapter reads the answer into SearchQueryData, and the compiled selections come
 * from SearchQuerySelections.root under a Query root.
 */
package app.model

import app.graphql.adapter.SearchQueryDataAdapter
import app.graphql.selections.SearchQuerySelections
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/** The filters that the search screen offers (the app platform's searchProductFilters). */
class SearchQuery : Query<SearchQueryData> {
    /**
     * id() returns the operation name rather than a separate identifier, so id() and name() give
     * the same string.
     */
    override fun id(): String = "SearchProductFilters"

    override fun name(): String = "SearchProductFilters"

    override fun document(): String =
        "query SearchProductFilters { viewer { id application { id mobileApp { id searchProductFilters { nodes { id type title key maxPrice } } } } } }"

    /** The query takes no variables. */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    }

    override fun adapter(): Adapter<SearchQueryData> = SearchQueryDataAdapter.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", ObjectType.Builder("Query").build()).selections(SearchQuerySelections.root).build()

    override fun equals(other: Any?): Boolean = other is SearchQuery

    override fun hashCode(): Int = SearchQuery::class.hashCode()
}
