/*
 * Fetches a raffle page by id and keeps only the chain from its raffle down to the item's details:
 * the Shopify product id and the description HTML. The document aliases productRafflePage to
 * result, and rootField repeats that alias so the compiled tree matches the text. DataAdapter
 * reads the whole answer as a generic map through AnyAdapter and picks fields out by name. Its
 * toJson writes the same nested map back, so written output can be read again.
 */
package app.model

import app.graphql.schema.Query as QueryType
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.json.writeAny
import com.apollographql.apollo.api.notNull
import schema.IdType

/** A raffle's product on the platform, down to its Shopify product (`productRafflePage(id:)`), for the raffle page. */
data class RaffleProductRequest(val id: String) : Query<RaffleProductRequest.Data> {
    /**
     * Raffle, product and item are non-null here; if one of them is null in the answer, the cast
     * inside fromJson throws.
     */
    data class Data(val result: Page) : Query.Data
    data class Page(val raffle: Raffle)
    data class Raffle(val id: String, val product: Product)
    data class Product(val id: String, val item: Item)
    data class Item(val id: String, val details: Details?)
    /** The raffle item's Shopify product and its description (HTML; the raffle page's description sheet). */
    data class Details(val shopify: Shopify?, val descriptionHTML: String? = null)
    data class Shopify(val id: String)

    override fun id(): String = "7c2e4a6f8b0d1e3f5a7c9b1d3e5f7a9c0b2d4e6f8a1c3e5b7d9f0a2c4e6b8d1f"

    override fun name(): String = "GarrerexRaffleProduct"

    override fun document(): String =
        "query GarrerexRaffleProduct(\$id: ID!) { result: productRafflePage(id: \$id) { raffle { id product { id item { id details { descriptionHTML shopify { id } } } } } } }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("id").value(id)
    }

    /**
     * DataAdapter is used without obj() because AnyAdapter and writeAny handle the enclosing
     * object themselves.
     */
    override fun adapter(): Adapter<Data> = DataAdapter

    override fun rootField(): CompiledField {
        // Builds a non-null object field of the named type with the given sub-selections; it is
        // used for raffle, product and item.
        fun f(name: String, type: String, vararg selections: CompiledField) = CompiledField.Builder(name, ObjectType.Builder(type).build().notNull())
            .selections(selections.toList()).build()
        // The same id leaf is shared by every level.
        val id = CompiledField.Builder("id", IdType.type.notNull()).build()
        return CompiledField.Builder("data", QueryType.type).selections(listOf(
            CompiledField.Builder("productRafflePage", ObjectType.Builder("ShopifyProductRafflePage").build().notNull()).alias("result")
                .arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("id").build()).value(CompiledVariable("id")).build()))
                .selections(listOf(f("raffle", "ShopifyProductRaffle", id, f("product", "ShopifyProductRaffleProduct", id,
                    f("item", "ShopifyProductRaffleItem", id, CompiledField.Builder("details", ObjectType.Builder("ShopifyProductRaffleItemDetails").build())
                        .selections(listOf(CompiledField.Builder("descriptionHTML", schema.StringType.type).build(), CompiledField.Builder("shopify", ObjectType.Builder("ShopifyProductRaffleShopifyProduct").build())
                            .selections(listOf(id)).build())).build()))))).build(),
        )).build()
    }

    /** Reads the answer's tree as JSON values, then builds the models from it. */
    @Suppress("UNCHECKED_CAST")
    object DataAdapter : Adapter<Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            // map casts its receiver to a map and reads one key, so a null receiver throws instead
            // of yielding null.
            fun Any?.map(name: String) = (this as Map<String, Any?>)[name]
            // For example,
            // {"result":{"raffle":{"id":"r1","product":{"id":"p1","item":{"id":"i1","details":null}}}}}
            // gives Item("i1", null).
            val raffle = (AnyAdapter.fromJson(reader, customScalarAdapters)).map("result").map("raffle")
            val product = raffle.map("product")
            val item = product.map("item")
            // Details is built only when present, and Shopify only when its object is present.
            // descriptionHTML may be absent and then reads as null.
            val details = item.map("details")?.let { d -> Details(d.map("shopify")?.let { Shopify(it.map("id") as String) }, d.map("descriptionHTML") as String?) }
            return Data(Page(Raffle(raffle.map("id") as String, Product(product.map("id") as String, Item(item.map("id") as String, details)))))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            val r = value.result.raffle
            // A null details or shopify is written as JSON null, so the keys stay in the output.
            val details = r.product.item.details?.let { mapOf("descriptionHTML" to it.descriptionHTML, "shopify" to it.shopify?.let { s -> mapOf("id" to s.id) }) }
            writer.writeAny(mapOf("result" to mapOf("raffle" to mapOf("id" to r.id, "product" to mapOf("id" to r.product.id,
                "item" to mapOf("id" to r.product.item.id, "details" to details))))))
        }
    }
}
