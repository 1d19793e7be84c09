/*
 * Defines an Apollo query that fetches product variants by id in a country and language context.
 * serializeVariables writes the three variables. The adapter wraps the answer's JSON in Data, and
 * Data.nodes turns each node map into a ProductVariant. The root field comes from nodesRootField,
 * so the cached `nodes` entry is keyed on all three arguments.
 */
package catalog

import app.graphql.type.CountryCode
import app.graphql.type.CurrencyCode
import app.graphql.type.LanguageCode
import app.storefront2.ShopifyApiId
import app.common.JsonDataAdapter
import app.graphql.selections.PlatformSelections
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.json.writeAny
import com.apollographql.apollo.api.obj
import fragment.Money

/** A favourite variant as its card shows it (Storefront ProductVariant). */
data class ProductVariant(
    val id: String, val title: String, val available: Boolean, val image: VariantImage?,
    val price: VariantMoney, val compareAtPrice: VariantMoney?, val product: VariantProduct,
)
data class VariantImage(val source: ImageSource)
data class ImageSource(val url: String)
/**
 * Implementing Money lets the app's price helpers that take a Money, such as toMoney, read a
 * variant's prices directly.
 */
data class VariantMoney(override val amount: String, override val currencyCode: CurrencyCode) : Money
/**
 * saleBadge comes from a product metafield aliased in the query; it is null when the product has
 * none.
 */
data class VariantProduct(val id: String, val title: String, val vendor: String, val tags: List<String>, val saleBadge: Badge?)
data class Badge(val value: String)

/**
 * The variants of [ids] in the customer's country and language (Storefront `nodes(ids:)`), for the favourite variants
 * list. The data keeps the answer's JSON, from which [Data.nodes] reads the variants.
 */
data class FetchRequest(val ids: List<ShopifyApiId>, val country: CountryCode, val language: LanguageCode) : Query<FetchRequest.Data> {
    /**
     * Data holds the whole answer object; the adapter builds it from this map and writes it back
     * from the same map.
     */
    class Data(val json: Map<String, Any?>) : Query.Data {
        /**
         * This is parsed once, when Data is built. A node that is not a JSON object, such as null,
         * becomes a null entry, so the list keeps the answer's order and length. An answer without
         * a `nodes` list fails this cast.
         */
        val nodes: List<ProductVariant?> = (json["nodes"] as List<*>).map { (it as? Map<*, *>)?.let(::variant) }
    }

    override fun id(): String = "5d0e1f2a3b4c5d6e7f8091a2b3c4d5e6f708192a3b4c5d6e7f8091a2b3c4d5e6"
    override fun name(): String = "FetchRequest"
    override fun document(): String =
        "query FetchRequest(\$ids: [ID!]!, \$country: CountryCode, \$language: LanguageCode) @inContext(country: \$country, language: \$language) { nodes(ids: \$ids) { __typename ... on ProductVariant { id title availableForSale image { url } price { amount currencyCode } compareAtPrice { amount currencyCode } product { id title vendor tags saleBadge: metafield(namespace: \"garrerex-mobile\", key: \"sale_badge\") { value } } } } }"
    /**
     * ids go out as their raw strings, and country and language as their enum raw values;
     * withDefaultValues is not read.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("ids").writeAny(ids.map { it.raw })
        writer.name("country").value(country.rawValue)
        writer.name("language").value(language.rawValue)
    }
    /**
     * obj() makes the adapter read and write a JSON object. JsonDataAdapter passes that object to
     * Data's constructor and reads it back through Data::json.
     */
    override fun adapter(): Adapter<Data> = JsonDataAdapter(::Data, Data::json).obj()
    override fun rootField(): CompiledField = nodesRootField()

}

/**
 * The root of the favourite lists' `nodes(ids:)` queries (this and `app.storefront.ProductList`): `nodes`, kept whole in
 * the normalized cache under the ids, country and language that it was asked with.
 */
fun nodesRootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("QueryRoot").build())
    .selections(listOf(PlatformSelections.field("nodes", args = listOf("ids", "country", "language").associateWith(::CompiledVariable))))
    .build()

/** A MoneyV2 of an answer's JSON. */
fun moneyOf(m: Any?) = (m as? Map<*, *>)?.let { VariantMoney(it["amount"] as String, CurrencyCode.safeValueOf(it["currencyCode"] as String)) }

/**
 * Required fields are cast directly, so a missing id, title, price, product, vendor or tags
 * throws. availableForSale counts only when it is exactly true, so null gives false. image,
 * compareAtPrice and saleBadge become null when they are absent or not objects.
 */
private fun variant(m: Map<*, *>): ProductVariant {
    val product = m["product"] as Map<*, *>
    return ProductVariant(
        m["id"] as String, m["title"] as String, m["availableForSale"] == true,
        (m["image"] as? Map<*, *>)?.let { VariantImage(ImageSource(it["url"] as String)) },
        moneyOf(m["price"])!!, moneyOf(m["compareAtPrice"]),
        VariantProduct(product["id"] as String, product["title"] as String, product["vendor"] as String,
            (product["tags"] as List<*>).map { it as String }, (product["saleBadge"] as? Map<*, *>)?.let { Badge(it["value"] as String) }),
    )
}
