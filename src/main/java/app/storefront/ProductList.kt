/*
 * Builds a Storefront query that fetches products by id in a chosen country and language, and
 * turns the answer into favourite-product cards. serializeVariables sends the ids, country and
 * language that the document's variables name. The adapter keeps the answer as a raw JSON map
 * inside Data. Data then parses each node through product and range as soon as it is built.
 */
package app.storefront

import app.graphql.type.CountryCode
import app.graphql.type.LanguageCode
import app.storefront2.ShopifyApiId
import catalog.Badge
import catalog.ImageSource
import catalog.VariantMoney
import catalog.moneyOf
import catalog.nodesRootField
import app.common.JsonDataAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.json.writeAny
import com.apollographql.apollo.api.obj

/** A product's lowest and highest variant price. */
data class ProductPriceRange(val minVariantPrice: VariantMoney, val maxVariantPrice: VariantMoney)

/** A favourite product as its card shows it (Storefront Product). */
data class FavoriteProductNode(
    val id: String, val title: String, val vendor: String, val tags: List<String>, val featuredImage: ImageSource?,
    val availableForSale: Boolean, val priceRange: ProductPriceRange, val compareAtPriceRange: ProductPriceRange, val saleBadge: Badge?,
)

/**
 * The products of [ids] in the customer's country and language (Storefront `nodes(ids:)`), for the favourite products
 * list. The data keeps the answer's JSON, from which [Data.nodes] reads the products.
 */
data class ProductList(val ids: List<ShopifyApiId>, val country: CountryCode, val language: LanguageCode) : Query<ProductList.Data> {
    class Data(val json: Map<String, Any?>) : Query.Data {
        /**
         * Parsed once, when Data is built, keeping the order of the answer's list. Any entry that
         * is not a map, such as null for an id with no node, becomes null. If "nodes" is missing
         * or is not a list, the cast throws.
         */
        val nodes: List<FavoriteProductNode?> = (json["nodes"] as List<*>).map { (it as? Map<*, *>)?.let(::product) }
    }

    override fun id(): String = "7b1c2d3e4f5061728394a5b6c7d8e9f00112233445566778899aabbccddeeff0"
    override fun name(): String = "ProductList"
    override fun document(): String =
        "query ProductList(\$ids: [ID!]!, \$country: CountryCode, \$language: LanguageCode) @inContext(country: \$country, language: \$language) { nodes(ids: \$ids) { __typename ... on Product { id title vendor tags availableForSale featuredImage { url } priceRange { minVariantPrice { amount currencyCode } maxVariantPrice { amount currencyCode } } compareAtPriceRange { minVariantPrice { amount currencyCode } maxVariantPrice { amount currencyCode } } saleBadge: metafield(namespace: \"garrerex-mobile\", key: \"sale_badge\") { value } } } }"
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // Ids go out as their raw strings. Country and language go out as their enum raw values,
        // matching the $ids, $country and $language declared in document().
        writer.name("ids").writeAny(ids.map { it.raw })
        writer.name("country").value(country.rawValue)
        writer.name("language").value(language.rawValue)
    }
    /**
     * The adapter gets ::Data, which wraps the map it reads, and Data::json, which hands the map
     * back. obj() wraps the adapter for an object value.
     */
    override fun adapter(): Adapter<Data> = JsonDataAdapter(::Data, Data::json).obj()
    override fun rootField(): CompiledField = nodesRootField()

}

/**
 * Both ends of the range must be present and accepted by moneyOf, or the !! throws. A range value
 * that is not a map also throws.
 */
private fun range(m: Any?) = (m as Map<*, *>).let { ProductPriceRange(moneyOf(it["minVariantPrice"])!!, moneyOf(it["maxVariantPrice"])!!) }

/**
 * The id, title, vendor and tags are cast directly, so a missing one throws. featuredImage and
 * saleBadge become null when absent. availableForSale is true only for a literal true, so a
 * missing value reads as false. For example, {"value":"SALE"} becomes Badge("SALE").
 */
private fun product(m: Map<*, *>) = FavoriteProductNode(
    m["id"] as String, m["title"] as String, m["vendor"] as String, (m["tags"] as List<*>).map { it as String },
    (m["featuredImage"] as? Map<*, *>)?.let { ImageSource(it["url"] as String) }, m["availableForSale"] == true,
    range(m["priceRange"]), range(m["compareAtPriceRange"]), (m["saleBadge"] as? Map<*, *>)?.let { Badge(it["value"] as String) },
)
