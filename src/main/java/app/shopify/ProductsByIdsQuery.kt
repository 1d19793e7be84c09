/*
 * An Apollo query that fetches products by id through `nodes(ids:)` and reads them as ProductData.
 * The document, the root field and the cache all use the companion's single `selections` list, so
 * the three stay in step. Variables are written in the order ids, country, language. The adapter
 * wraps the raw answer in `Data`, which maps each Product node to a ProductData. Because this is a
 * data class, two queries with equal ids, country and language are equal.
 */
package app.shopify

import app.common.JsonDataAdapter
import app.graphql.type.CountryCode
import app.graphql.type.LanguageCode
import app.graphql.util.selectionDocument
import app.storefront.fragments.ProductSelections
import app.storefront2.ShopifyApiId
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.json.writeAny
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.obj
import schema.QueryType
import schema.StringType

/**
 * The products of [ids] (Storefront `nodes(ids:)`) with the product card's fields (ProductSelections), in the customer's
 * country and language: a product page's associated products.
 */
data class ProductsByIdsQuery(val ids: List<ShopifyApiId>, val country: CountryCode, val language: LanguageCode) :
    Query<ProductsByIdsQuery.Data> {
    /**
     * Keeps the answer's JSON as received; `nodes` is read from it once, at construction.
     */
    class Data(val json: Map<String, Any?>) : Query.Data {
        /**
         * The cast throws if `nodes` is absent. Non-map entries, such as null for an id with no
         * node, are dropped, so the list can be shorter than `ids` and positions need not match.
         */
        val nodes: List<ProductData> = (json["nodes"] as List<*>).mapNotNull { (it as? Map<*, *>)?.let(::ProductData) }
    }

    /**
     * `id` and `name` both return the operation name used in `document`.
     */
    override fun id(): String = "GarrerexProductsByIds"

    override fun name(): String = "GarrerexProductsByIds"

    /**
     * $country and $language are declared nullable, but `serializeVariables` always writes both.
     */
    override fun document(): String =
        "query GarrerexProductsByIds(\$ids: [ID!]!, \$country: CountryCode, \$language: LanguageCode) " +
            "@inContext(country: \$country, language: \$language) " + selectionDocument(selections)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // Writes the raw id strings as a JSON array; an empty `ids` writes [].
        writer.name("ids").writeAny(ids.map { it.raw })
        writer.name("country").value(country.rawValue)
        writer.name("language").value(language.rawValue)
    }

    /**
     * JsonDataAdapter is given Data's constructor and its `json` property.
     */
    override fun adapter(): Adapter<Data> = JsonDataAdapter(::Data, Data::json).obj()

    /**
     * Uses the same `selections` list as `document`.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type).selections(selections).build()

    /**
     * Built once for the class and shared by every query instance.
     */
    private companion object {
        // `__typename` comes before the Product fragment, so ProductSelections' fields apply only
        // to nodes of type Product.
        val selections = listOf(
            CompiledField.Builder("nodes", ObjectType.Builder("Node").build().list().notNull())
                .arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("ids").build()).value(CompiledVariable("ids")).build()))
                .selections(listOf(
                    CompiledField.Builder("__typename", StringType.type.notNull()).build(),
                    CompiledFragment.Builder("Product", listOf("Product")).selections(ProductSelections.selections).build(),
                ))
                .build(),
        )
    }
}
