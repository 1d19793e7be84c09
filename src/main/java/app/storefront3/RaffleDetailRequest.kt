/*
 * Asks for a product's id, title and featured image by product id, in a given country and
 * language, and parses the reply into Data, then Product, then Image. The overrides return fixed
 * strings, the query text, the written variables, a data root field over the companion's
 * selections, and an adapter built on DataAdapter. DataAdapter hands the product object to
 * ProductAdapter, and ProductAdapter hands featuredImage to ImageAdapter. Each toJson writes back
 * the shape its fromJson reads.
 */
package app.storefront3

import app.graphql.type.CountryCode
import app.graphql.type.LanguageCode
import app.graphql.util.FieldBuilder
import app.storefront.fragments.argumentListFor
import app.storefront.fragments.variable
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import schema.CustomerArgumentDefinitions
import schema.IdType
import schema.ImageType
import schema.ProductType
import schema.StringType
import schema.UrlType

/** The raffle product's title and image (the entry-done page), in the customer's country and language. */
data class RaffleDetailRequest(val productID: String, val languageCode: LanguageCode, val countryCode: CountryCode) : P4.M_2 {
    /**
     * product is null when the id matches no product or the key never appears.
     */
    data class Data(val product: Product?) : Query.Data

    data class Product(val id: String, val title: String, val featuredImage: Image?)

    /**
     * id is nullable while url is required, matching the non-null url in the companion's image
     * selection.
     */
    data class Image(val id: String?, val url: String)

    override fun c(): String = "5d0c2b7e9a41f3c6d8e2b0a7c5f1e3d9b7a5c3e1f9d7b5a3c1e9f7d5b3a1c9e7"

    override fun f(): String = "GarrerexRaffleEntryDone"

    override fun d(): String =
        "query GarrerexRaffleEntryDone(\$productID: ID!, \$countryCode: CountryCode!, \$languageCode: LanguageCode!) @inContext(country: \$countryCode, language: \$languageCode) { product(id: \$productID) { id title featuredImage { id url } } }"

    /**
     * Writes the three variables that the text declares non-null. The enums go out as their
     * rawValue strings.
     */
    override fun e(writer: T4.f_2, customScalarAdapters: P4.s_2) {
        writer.name("productID").value(productID)
        writer.name("countryCode").value(countryCode.rawValue)
        writer.name("languageCode").value(languageCode.rawValue)
    }

    /**
     * The root field is named data and carries the companion's selections, so it must be kept in
     * step with the text that d returns.
     */
    override fun a(): P4.j_2 = P4.j_2("data", CustomerArgumentDefinitions.typeRef, null, emptyList(), emptyList(), selections)

    override fun b(): B.f_2 = P4.c_2.c(DataAdapter)

    object DataAdapter : Adapter<Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            var product: Product? = null
            // Reads product while selectName keeps returning 0. Any other result ends the loop,
            // leaving product null if the key was never seen.
            while (reader.selectName(listOf("product")) == 0) product = ProductAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
            return Data(product)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            writer.name("product")
            ProductAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.product)
        }
    }

    object ProductAdapter : Adapter<Product> {
        /**
         * The index order id, title, featuredImage must match the when branches below.
         */
        private val RESPONSE_NAMES = listOf("id", "title", "featuredImage")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Product {
            var id: String? = null
            var title: String? = null
            var image: Image? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                    // A JSON null featuredImage becomes a null image through nullable().
                    2 -> image = ImageAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // id and title are required and throw through missingField when absent. The image may
            // be null.
            return Product(id ?: missingField(reader, "id"), title ?: missingField(reader, "title"), image)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Product) {
            writer.name("id").value(value.id)
            writer.name("title").value(value.title)
            writer.name("featuredImage")
            ImageAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.featuredImage)
        }
    }

    object ImageAdapter : Adapter<Image> {
        private val RESPONSE_NAMES = listOf("id", "url")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Image {
            var id: String? = null
            var url: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The nullable adapter is used because an image's id may be null.
                    0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // url is required, so an image object without it throws.
            return Image(id, url ?: missingField(reader, "url"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Image) {
            writer.name("id")
            // A null id is written as JSON null, so the key is still present.
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("url").value(value.url)
        }
    }

    companion object {
        private fun field(name: String, type: com.apollographql.apollo.api.CompiledType, selections: List<P4.q_2> = emptyList()) =
            P4.j_2(name, type, null, emptyList(), emptyList(), selections)

        /**
         * Built once, when the companion is first used. image selects a nullable id and a non-null
         * url. product selects non-null id and title and a nullable featuredImage. product(id:)
         * takes its argument from the $productID variable.
         */
        val selections: List<P4.q_2> = run {
            val image = listOf(field("id", IdType.type), field("url", FieldBuilder.notNullType(UrlType.type, "url", "name", "type")))
            val product = listOf(
                field("id", FieldBuilder.notNullType(IdType.type, "id", "name", "type")),
                field("title", FieldBuilder.notNullType(StringType.type, "title", "name", "type")),
                field("featuredImage", ImageType.type, image),
            )
            val id = P4.J_2(FieldBuilder.variable(CustomerArgumentDefinitions.productDefinition, "definition", "productID"))
            listOf(
                P4.j_2("product", ProductType.type, null, emptyList(),
                    FieldBuilder.argumentListFor(CustomerArgumentDefinitions.productDefinition, id, "arguments", product, "selections"), product),
            )
        }
    }
}
