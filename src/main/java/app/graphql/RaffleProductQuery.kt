/*
 * Fetches one product's raffle by its shopifyAPIID and parses it into nested data classes that
 * follow the JSON path product → raffle → reference. Each level has its own singleton adapter.
 * ReferenceAdapter flattens the Metaobject fields, which arrive alongside __typename in the same
 * JSON object, into a RaffleFragment wrapped by OnMetaobject. rootField mirrors the same tree for
 * the normalized cache and adds the alias and the argument in a second step. Dates travel as
 * strings and become kotlinx Instant values when read.
 */
package app.graphql

import app.graphql.schema.Query as QueryType
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import kotlinx.datetime.Instant
import schema.BooleanType
import schema.DateTimeType
import schema.IdType
import schema.StringType

/**
 * A raffle product's raffle as the checkout page reads it (platform `raffleCheckoutProduct(shopifyAPIID:)`): the raffle
 * is a metaobject reference with its entry period, the customer's entry, the published result and the entered variant.
 */
data class RaffleProductQuery(val productShopifyApiId: String) : Query<RaffleProductQuery.Data> {
    /**
     * Every level down to the raffle fragment is required; only result, variant and the variant's
     * reference may be null.
     */
    data class Data(val product: Product) : Query.Data
    data class Product(val id: String, val raffle: Raffle)
    data class Raffle(val reference: Reference)
    /**
     * __typename is kept as read, and the fragment fields are parsed whatever its value is.
     */
    data class Reference(val __typename: String, val onMetaobject: OnMetaobject)
    data class OnMetaobject(val raffleFragment: RaffleFragment)
    data class RaffleFragment(
        val id: String,
        val isApplied: Boolean,
        val startAt: Instant,
        val endAt: Instant,
        val result: Result?,
        val variant: VariantField?,
    )
    data class Result(val publishedAt: Instant)
    data class VariantField(val reference: VariantReference?)
    data class VariantReference(val id: String)

    override fun id(): String = "8b1e4d7a2c9f5e3b6a0d8c1f4e7b2a9d5c3f6e0b8a1d4c7f2e9b5a3d6c0f8e1b"

    override fun name(): String = "GarrerexRaffleCheckoutProduct"

    /**
     * The root field is aliased product, which is the key DataAdapter selects, and the Metaobject
     * fields are requested directly inside the reference selection.
     */
    override fun document(): String =
        "query GarrerexRaffleCheckoutProduct(\$productShopifyApiId: String!) { product: raffleCheckoutProduct(shopifyAPIID: \$productShopifyApiId) { id raffle { reference { __typename ... on Metaobject { id isApplied startAt endAt result { publishedAt } variant { reference { id } } } } } } }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // The only variable is declared String! in the document, so it is always written, with no
        // Optional handling.
        writer.name("productShopifyApiId").value(productShopifyApiId)
    }

    override fun adapter(): Adapter<Data> = DataAdapter.obj()

    /**
     * The field helper cannot set an alias or arguments, so the tree is built first. Its top field
     * is then rebuilt in let with the alias product and the shopifyAPIID argument bound to the
     * productShopifyApiId variable, keeping its name, type and selections. The reference is listed
     * as a Metaobject with its fields directly under it, matching the flat way ReferenceAdapter
     * reads them.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type).selections(listOf(
        field("raffleCheckoutProduct", type("RaffleCheckoutProduct").notNull(),
            field("id", IdType.type.notNull()),
            field("raffle", type("RaffleCheckoutRaffle").notNull(),
                field("reference", type("Metaobject").notNull(),
                    field("__typename", StringType.type.notNull()),
                    field("id", IdType.type.notNull()),
                    field("isApplied", BooleanType.type.notNull()),
                    field("startAt", DateTimeType.type.notNull()),
                    field("endAt", DateTimeType.type.notNull()),
                    field("result", type("RaffleCheckoutResult"), field("publishedAt", DateTimeType.type.notNull())),
                    field("variant", type("RaffleCheckoutVariant"),
                        field("reference", type("RaffleCheckoutVariantReference"), field("id", IdType.type.notNull()))),
                ))).let {
            CompiledField.Builder(it.name, it.type).alias("product")
                .arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("shopifyAPIID").build())
                    .value(CompiledVariable("productShopifyApiId")).build()))
                .selections(it.selections).build()
        },
    )).build()

    /**
     * The adapters below are stateless singletons because nothing they do depends on the query
     * instance.
     */
    object DataAdapter : Adapter<Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            var product: Product? = null
            // selectName returns 0 only for product, and any other result, including -1 at the end
            // of the object, ends the loop; a missing product makes missingField throw.
            while (reader.selectName(listOf("product")) == 0) product = ProductAdapter.obj().fromJson(reader, customScalarAdapters)
            return Data(product ?: missingField(reader, "product"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            writer.name("product")
            ProductAdapter.obj().toJson(writer, customScalarAdapters, value.product)
        }
    }

    object ProductAdapter : Adapter<Product> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Product {
            var id: String? = null
            var raffle: Raffle? = null
            // Names are matched by index, with 0 for id and 1 for raffle; selectName skips unknown
            // keys, and the end of the object breaks the loop.
            while (true) when (reader.selectName(listOf("id", "raffle"))) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> raffle = RaffleAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
            return Product(id ?: missingField(reader, "id"), raffle ?: missingField(reader, "raffle"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Product) {
            // The id is written with the writer's own value call, while fromJson reads it with
            // StringAdapter; both carry a plain string.
            writer.name("id").value(value.id)
            writer.name("raffle")
            RaffleAdapter.obj().toJson(writer, customScalarAdapters, value.raffle)
        }
    }

    object RaffleAdapter : Adapter<Raffle> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Raffle {
            var reference: Reference? = null
            // A missing reference makes missingField throw, so a raffle is never built without
            // one.
            while (reader.selectName(listOf("reference")) == 0) reference = ReferenceAdapter.obj(true).fromJson(reader, customScalarAdapters)
            return Raffle(reference ?: missingField(reader, "reference"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Raffle) {
            writer.name("reference")
            ReferenceAdapter.obj(true).toJson(writer, customScalarAdapters, value.reference)
        }
    }

    /** The reference with its `... on Metaobject` fields read in the same object (buffered: __typename comes first). */
    object ReferenceAdapter : Adapter<Reference> {
        /**
         * Order matters here: each name's index is its branch number in fromJson's when, so
         * inserting a name shifts every later branch.
         */
        private val NAMES = listOf("__typename", "id", "isApplied", "startAt", "endAt", "result", "variant")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Reference {
            var typename: String? = null
            var id: String? = null
            var isApplied: Boolean? = null
            var startAt: Instant? = null
            var endAt: Instant? = null
            var result: Result? = null
            var variant: VariantField? = null
            while (true) when (reader.selectName(NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> isApplied = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // Dates arrive as strings and go through Instant.parse, which throws on text that
                // is not an ISO-8601 instant.
                3 -> startAt = Instant.parse(StringAdapter.fromJson(reader, customScalarAdapters))
                4 -> endAt = Instant.parse(StringAdapter.fromJson(reader, customScalarAdapters))
                // result and variant go through nullable(), so a JSON null or an absent key leaves
                // them null in the fragment.
                5 -> result = ResultAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                6 -> variant = VariantFieldAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
            // The required fragment fields are checked before __typename, in the order id,
            // isApplied, startAt, endAt, and the first one missing makes missingField throw.
            val fragment = RaffleFragment(id ?: missingField(reader, "id"), isApplied ?: missingField(reader, "isApplied"),
                startAt ?: missingField(reader, "startAt"), endAt ?: missingField(reader, "endAt"), result, variant)
            return Reference(typename ?: missingField(reader, "__typename"), OnMetaobject(fragment))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Reference) {
            val f = value.onMetaobject.raffleFragment
            writer.name("__typename").value(value.__typename)
            writer.name("id").value(f.id)
            writer.name("isApplied").value(f.isApplied)
            // Instant.toString gives the ISO-8601 form, so a written reference can be read back by
            // Instant.parse in fromJson.
            writer.name("startAt").value(f.startAt.toString())
            writer.name("endAt").value(f.endAt.toString())
            writer.name("result")
            ResultAdapter.obj().nullable().toJson(writer, customScalarAdapters, f.result)
            writer.name("variant")
            VariantFieldAdapter.obj().nullable().toJson(writer, customScalarAdapters, f.variant)
        }
    }

    object ResultAdapter : Adapter<Result> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Result {
            var publishedAt: Instant? = null
            // publishedAt is required whenever result itself is present, and a missing value makes
            // missingField throw.
            while (reader.selectName(listOf("publishedAt")) == 0) publishedAt = Instant.parse(StringAdapter.fromJson(reader, customScalarAdapters))
            return Result(publishedAt ?: missingField(reader, "publishedAt"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Result) {
            writer.name("publishedAt").value(value.publishedAt.toString())
        }
    }

    object VariantFieldAdapter : Adapter<VariantField> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VariantField {
            var reference: VariantReference? = null
            // The inner reference is nullable, so a variant object whose reference is null or
            // absent is kept as VariantField(null).
            while (reader.selectName(listOf("reference")) == 0) reference = VariantReferenceAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
            return VariantField(reference)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VariantField) {
            writer.name("reference")
            VariantReferenceAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.reference)
        }
    }

    object VariantReferenceAdapter : Adapter<VariantReference> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VariantReference {
            var id: String? = null
            // The id is the only field, and it is required.
            while (reader.selectName(listOf("id")) == 0) id = StringAdapter.fromJson(reader, customScalarAdapters)
            return VariantReference(id ?: missingField(reader, "id"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VariantReference) {
            writer.name("id").value(value.id)
        }
    }

    private companion object {
        /**
         * Builds an object type from its name only; rootField uses it for each composite level.
         */
        fun type(name: String): ObjectType = ObjectType.Builder(name).build()

        /**
         * Builds a field with nested selections but no alias or arguments.
         */
        fun field(name: String, type: CompiledType, vararg selections: CompiledSelection): CompiledField =
            CompiledField.Builder(name, type).selections(selections.toList()).build()
    }
}
