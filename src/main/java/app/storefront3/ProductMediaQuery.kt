/*
 * Fetches one product's media, at most 250 items, in a given country and language, and parses the
 * reply into Data, then ProductMedia, then MediaItem. serializeVariables fills $productId,
 * $countryCode and $languageCode in OPERATION_DOCUMENT, and rootField repeats that document as
 * compiled fields. adapter() returns DataAdapter. DataAdapter hands the product object to
 * ProductAdapter, which reads the media connection's nodes through MediaAdapter. Each toJson
 * writes the same shape that its fromJson reads, so a parsed Data can be written out and read
 * back.
 */
package app.storefront3

import app.graphql.adapters2.ProductVariantSelectPageQueryAdapter.ImageAdapter
import app.graphql.type.CountryCode
import app.graphql.type.LanguageCode
import app.graphql.type.MediaContentType
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import schema.IdType
import schema.ImageType
import schema.MediaConnectionType
import schema.MediaUnionType
import schema.UrlType
import schema.ProductType
import schema.QueryType
import schema.StringType

/** The product media page's query: a product's media (its images) in the customer's country and language. */
data class ProductMediaQuery(
    val productId: String,
    val countryCode: CountryCode,
    val languageCode: LanguageCode,
) : Query<ProductMediaQuery.Data> {
    /**
     * product is null when the id matches no product or the key never arrives.
     */
    data class Data(val product: ProductMedia?) : Query.Data

    /** The product: its id and media. */
    data class ProductMedia(val id: String, val media: List<MediaItem>)

    /** One medium: its kind and, for an image, the image. */
    data class MediaItem(val __typename: String, val id: String, val mediaContentType: MediaContentType, val image: Image3?)

    override fun id(): String = OPERATION_ID

    override fun name(): String = "ProductMedia"

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * All three variables are declared non-null (!) in the document, so each is always written.
     * The two enums go out as their rawValue strings.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("productId").value(productId)
        writer.name("countryCode").value(countryCode.rawValue)
        writer.name("languageCode").value(languageCode.rawValue)
    }

    /**
     * obj() wraps DataAdapter so that opening and closing the data object happen around its
     * fromJson and toJson.
     */
    override fun adapter(): Adapter<Data> = DataAdapter.obj()

    /**
     * Mirrors OPERATION_DOCUMENT: a nullable product(id: $productId), then a non-null media(first:
     * 250) with nodes. image sits inside the fragment on MediaImage, so only image media can carry
     * it.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type).selections(listOf(
        CompiledField.Builder("product", ProductType.type)
            .arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("id").build())
                .value(CompiledVariable("productId")).build()))
            .selections(listOf(
                CompiledField.Builder("id", IdType.type.notNull()).build(),
                CompiledField.Builder("media", MediaConnectionType.type.notNull())
                    .arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("first").build()).value(250).build()))
                    .selections(listOf(CompiledField.Builder("nodes", MediaUnionType.type.notNull().list().notNull()).selections(listOf(
                        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
                        CompiledField.Builder("id", IdType.type.notNull()).build(),
                        CompiledField.Builder("mediaContentType", MediaContentType.type.notNull()).build(),
                        CompiledFragment.Builder("MediaImage", listOf("MediaImage")).selections(listOf(
                            CompiledField.Builder("image", ImageType.type).selections(listOf(
                                CompiledField.Builder("id", IdType.type).build(),
                                CompiledField.Builder("altText", StringType.type).build(),
                                CompiledField.Builder("url", UrlType.type.notNull()).build(),
                            )).build(),
                        )).build(),
                    )).build())).build(),
            )).build(),
    )).build()

    object DataAdapter : Adapter<Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            var product: ProductMedia? = null
            while (true) {
                // Index 0 is product. Any other result from selectName ends the loop, and product
                // stays null if the key never appears.
                when (reader.selectName(listOf("product"))) {
                    // nullable() turns a JSON null product into null before ProductAdapter would
                    // be called.
                    0 -> product = ProductAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return Data(product)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            writer.name("product")
            // A null product is written as JSON null under the product key.
            ProductAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.product)
        }
    }

    /** `{ id media { nodes { … } } }`. */
    object ProductAdapter : Adapter<ProductMedia> {
        /**
         * The order fixes selectName's indexes: 0 is id and 1 is media, matching the when
         * branches.
         */
        private val names = listOf("id", "media")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductMedia {
            var id: String? = null
            var media: List<MediaItem>? = null
            while (true) {
                when (reader.selectName(names)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // media has no adapter of its own, so its object is opened and closed here.
                    // Only the nodes list is kept, and every other key inside media is skipped.
                    1 -> {
                        reader.beginObject()
                        while (reader.hasNext()) {
                            if (reader.nextName() == "nodes") media = MediaAdapter.obj().list().fromJson(reader, customScalarAdapters)
                            else reader.skipValue()
                        }
                        reader.endObject()
                    }
                    else -> break
                }
            }
            // missingField throws when id or media.nodes never arrived. A reply without nodes
            // therefore fails here instead of giving an empty list.
            return ProductMedia(id ?: missingField(reader, "id"), media ?: missingField(reader, "media"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductMedia) {
            writer.name("id").value(value.id)
            // Writes media as an object whose only key is nodes, the shape that fromJson expects.
            writer.name("media").beginObject().name("nodes")
            MediaAdapter.obj().list().toJson(writer, customScalarAdapters, value.media)
            writer.endObject()
        }
    }

    /** `{ __typename id mediaContentType ... on MediaImage { image { id altText url } } }`. */
    object MediaAdapter : Adapter<MediaItem> {
        /**
         * image is index 3. Media that are not images arrive without it and keep image null.
         */
        private val names = listOf("__typename", "id", "mediaContentType", "image")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MediaItem {
            var typename: String? = null
            var id: String? = null
            var kind: MediaContentType? = null
            var image: Image3? = null
            while (true) {
                when (reader.selectName(names)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> kind = MediaContentType.safeValueOf(StringAdapter.fromJson(reader, customScalarAdapters))
                    3 -> image = ImageAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // __typename, id and mediaContentType are required: a missing one throws through
            // missingField. The image passes through as read, null included.
            return MediaItem(typename ?: missingField(reader, "__typename"), id ?: missingField(reader, "id"),
                kind ?: missingField(reader, "mediaContentType"), image)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MediaItem) {
            writer.name("__typename").value(value.__typename)
            writer.name("id").value(value.id)
            // The enum goes back out as its rawValue, the same string form that fromJson reads.
            writer.name("mediaContentType").value(value.mediaContentType.rawValue)
            writer.name("image")
            ImageAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.image)
        }
    }

    companion object {
        const val OPERATION_DOCUMENT: String =
            "query ProductMedia(\$productId: ID!, \$countryCode: CountryCode!, \$languageCode: LanguageCode!) @inContext(country: \$countryCode, language: \$languageCode) { product(id: \$productId) { id media(first: 250) { nodes { __typename id mediaContentType ... on MediaImage { image { id altText url } } } } } }"

        /** The SHA-256 of the document. */
        const val OPERATION_ID: String = "f54df6937701a0aac94c0f37462a7c6d7194d8c2da4b7d2ba361b5dcaf4501d1"
    }
}
