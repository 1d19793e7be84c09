/*
 * Builds the product search request: a fixed document with its id and name, the variables written
 * as JSON, and the adapter and root field that read the answer into SearchResult. Each answer
 * holds edges of cursor and product, plus the page's endCursor and hasNextPage. A caller fetches
 * the next page by passing the previous endCursor as after. country and language feed @inContext,
 * not the search field itself.
 */
package app.search.state

import app.graphql.adapters2.SearchHolderAdapter
import app.graphql.type.CountryCode
import app.graphql.type.LanguageCode
import app.storefront3.ProductListSelections
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.json.writeAny
import com.apollographql.apollo.api.obj
import graphql.ProductFilterInput
import schema.QueryType

/**
 * The shop's product search: the query's words (the search screen puts `-Garrerex:DisableFromSearchResults` before
 * the typed keyword), first results after a page's end cursor, narrowed by productFilters (the search's own form: on sale, price range ...).
 */
data class SearchQuery(
    val query: String,
    val first: Int,
    val after: Optional<Any?> = Optional.Absent,
    val productFilters: List<ProductFilterInput> = emptyList(),
    val country: CountryCode,
    val language: LanguageCode,
) : Query<SearchResult> {
    override fun id(): String = "SearchProducts"

    override fun name(): String = "SearchProducts"

    /**
     * The dollar signs are escaped so the variable names stay in the text.
     */
    override fun document(): String =
        "query SearchProducts(\$query: String!, \$first: Int, \$after: String, \$productFilters: [SearchProductFilter!], \$country: CountryCode, \$language: LanguageCode) @inContext(country: \$country, language: \$language) { search(query: \$query, first: \$first, after: \$after, productFilters: \$productFilters) { edges { cursor node { __typename ... on Product { ${ProductListSelections.productDocument} } } } pageInfo { endCursor hasNextPage } } }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("query").value(query)
        writer.name("first").value(first)
        // Only a Present after is written; Absent leaves the variable out, which asks for the
        // first page. A present value must be a String or null, or the cast throws.
        if (after is Optional.Present) NullableStringAdapter.toJson(writer.name("after"), customScalarAdapters, after.value as String?)
        // productFilters is always sent, an empty list as [].
        writer.name("productFilters").writeAny(productFilters.map { it.toJson() })
        writer.name("country").value(country.rawValue)
        writer.name("language").value(language.rawValue)
    }

    override fun adapter(): Adapter<SearchResult> = SearchHolderAdapter.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", QueryType.type).selections(ProductListSelections.searchRoot).build()
}
