/*
 * Fetches one node by id in a given country and language under the alias `variant`, and reads its
 * ProductVariant fields. serializeVariables sends the raw id and the rawValue of both enums.
 * adapter() wraps DataAdapter, which hands the variant to VariantAdapter, and VariantAdapter hands
 * the image to ImageAdapter. rootField repeats the document's selections as a compiled field tree.
 * A node that is not a ProductVariant comes back with only its __typename.
 */
package app.model

import app.graphql.schema.Query as QueryType
import app.graphql.type.CountryCode
import app.graphql.type.LanguageCode
import app.storefront2.ShopifyApiId
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import schema.IdType
import schema.ImageType
import schema.StringType
import schema.UrlType

/** A product variant's title and image (Storefront `node(id:)`) in the customer's country and language: the raffle's variant. */
data class VariantQuery(val id: ShopifyApiId, val countryCode: CountryCode, val languageCode: LanguageCode) : Query<VariantQuery.Data> {
    /**
     * Null when the response's variant is null, for example when no node has the given id.
     */
    data class Data(val variant: Variant?) : Query.Data
    /**
     * id, title and image are nullable because the inline fragment fills them only for a
     * ProductVariant, while __typename is required.
     */
    data class Variant(val __typename: String, val id: String?, val title: String?, val image: Image?)
    data class Image(val url: String)

    override fun id(): String = "9e2c5f8b1a4d7e0c3f6a9b2d5e8c1f4a7d0b3e6c9f2a5d8b1e4c7a0f3d6b9e2c"

    override fun name(): String = "GarrerexRaffleCheckoutVariant"

    override fun document(): String =
        "query GarrerexRaffleCheckoutVariant(\$id: ID!, \$countryCode: CountryCode!, \$languageCode: LanguageCode!) @inContext(country: \$countryCode, language: \$languageCode) { variant: node(id: \$id) { __typename ... on ProductVariant { id title image { url } } } }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // Only the raw form of the id and each enum's rawValue are written, and withDefaultValues
        // is not consulted.
        writer.name("id").value(id.raw)
        writer.name("countryCode").value(countryCode.rawValue)
        writer.name("languageCode").value(languageCode.rawValue)
    }

    override fun adapter(): Adapter<Data> = DataAdapter.obj()

    /**
     * Declares the node field as the ProductVariant object type and lists the document's four
     * selections, with image carrying its url.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type).selections(listOf(
        CompiledField.Builder("node", ObjectType.Builder("ProductVariant").build()).alias("variant")
            .arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("id").build()).value(CompiledVariable("id")).build()))
            .selections(listOf(
                CompiledField.Builder("__typename", StringType.type.notNull()).build(),
                CompiledField.Builder("id", IdType.type.notNull()).build(),
                CompiledField.Builder("title", StringType.type.notNull()).build(),
                CompiledField.Builder("image", ImageType.type)
                    .selections(listOf(CompiledField.Builder("url", UrlType.type.notNull()).build())).build(),
            )).build(),
    )).build()

    object DataAdapter : Adapter<Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            var variant: Variant? = null
            // Reads `variant` each time selectName matches it and stops at any other result. A
            // JSON null becomes a null variant through nullable().
            while (reader.selectName(listOf("variant")) == 0) variant = VariantAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
            return Data(variant)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            writer.name("variant")
            VariantAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.variant)
        }
    }

    object VariantAdapter : Adapter<Variant> {
        private val NAMES = listOf("__typename", "id", "title", "image")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Variant {
            var typename: String? = null
            var id: String? = null
            var title: String? = null
            var image: Image? = null
            // The when's indexes follow the order of NAMES, and any result outside 0 to 3 ends the
            // loop.
            while (true) when (reader.selectName(NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> image = ImageAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
            // Only __typename is required here: missingField raises when it was never read, while
            // id, title and image may stay null.
            return Variant(typename ?: missingField(reader, "__typename"), id, title, image)
        }

        /**
         * Writes all four names in NAMES order, with the nullable ones written as JSON null where
         * they are absent.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Variant) {
            writer.name("__typename").value(value.__typename)
            writer.name("id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("image")
            ImageAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.image)
        }
    }

    object ImageAdapter : Adapter<Image> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Image {
            var url: String? = null
            // url is required, and missingField raises when the image object had none.
            while (reader.selectName(listOf("url")) == 0) url = StringAdapter.fromJson(reader, customScalarAdapters)
            return Image(url ?: missingField(reader, "url"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Image) {
            writer.name("url").value(value.url)
        }
    }
}
