/*
 * Requests one page of a collection's products together with the collection's title metafields,
 * and reads the reply into CollectionData through CollectionAdapter. The document splices in
 * ProductListSelections.productDocument for each node, and rootField uses
 * ProductListSelections.collectionRoot, so the text and the compiled tree share their source.
 * serializeVariables writes the variables the document declares, leaving out the optional ones
 * that are Absent.
 */
package app.storefront3

import app.graphql.adapters2.CollectionAdapter
import app.graphql.input.InputAdapters
import app.graphql.type.CountryCode
import app.graphql.type.LanguageCode
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import schema.ProductFilterInput
import schema.QueryType

/**
 * A collection's products (20 a page), sorted by a ProductCollectionSortKeys value (sortKey, reverse) and narrowed by
 * filters; after continues from a page's end cursor (app.ui.list.CollectionFetchLambda).
 */
data class ProductsQuery(
    val id: String,
    val sortKey: Optional<String?> = Optional.Absent,
    val reverse: Optional<Boolean?> = Optional.Absent,
    val filters: List<ProductFilterInput> = emptyList(),
    val country: CountryCode,
    val language: LanguageCode,
    val after: Optional<String?> = Optional.Absent,
) : Query<CollectionData> {
    /**
     * The id is the operation name itself, the same string name() returns, not a hash of the
     * document.
     */
    override fun id(): String = "CollectionProducts"

    override fun name(): String = "CollectionProducts"

    /**
     * first: 20 is fixed in the text. Only after, sortKey, reverse and filters differ from one
     * page to the next.
     */
    override fun document(): String =
        "query CollectionProducts(\$id: ID!, \$sortKey: ProductCollectionSortKeys, \$reverse: Boolean, \$filters: [ProductFilter!], \$after: String, \$country: CountryCode, \$language: LanguageCode) @inContext(country: \$country, language: \$language) { collection(id: \$id) { __typename id title metaTitleJP: metafield(namespace: \"garrerex-mobile\", key: \"collection_title_ja\") { id value } metaTitleEN: metafield(namespace: \"garrerex-mobile\", key: \"collection_title_en\") { id value } products(first: 20, after: \$after, sortKey: \$sortKey, reverse: \$reverse, filters: \$filters) { nodes { __typename ${ProductListSelections.productDocument} } pageInfo { endCursor hasNextPage } } } }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("id").value(id)
        // Absent leaves the variable out, so the server uses its default. Present(null) writes an
        // explicit null, and Present(x) writes x.
        if (sortKey is Optional.Present) NullableStringAdapter.toJson(writer.name("sortKey"), customScalarAdapters, sortKey.value)
        if (reverse is Optional.Present) NullableBooleanAdapter.toJson(writer.name("reverse"), customScalarAdapters, reverse.value)
        // filters is always written, so an empty list goes out as [] rather than being left out.
        writer.name("filters")
        InputAdapters.productFilterInputAdapter.obj().list().toJson(writer, customScalarAdapters, filters)
        if (after is Optional.Present) NullableStringAdapter.toJson(writer.name("after"), customScalarAdapters, after.value)
        // country and language are nullable in the document but are always sent here, as their
        // rawValue strings.
        writer.name("country").value(country.rawValue)
        writer.name("language").value(language.rawValue)
    }

    override fun adapter(): Adapter<CollectionData> = CollectionAdapter.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", QueryType.type).selections(ProductListSelections.collectionRoot).build()
}
