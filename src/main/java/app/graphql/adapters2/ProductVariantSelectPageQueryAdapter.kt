/*
 * Reads and writes the variant select page's data as a chain of nested adapters. The top level
 * holds an optional product; ProductAdapter reads its id and variants, VariantsAdapter the nodes
 * list, VariantAdapter each variant, and ImageAdapter each variant's image. Every fromJson loops
 * on selectName over its own RESPONSE_NAMES and checks required fields with missingField once the
 * object ends. Every toJson writes the same names in the same order. An image url becomes a ktor
 * Url on read and goes back out as its toString.
 */
package app.graphql.adapters2

import app.storefront3.Image3
import app.storefront3.ProductData2
import app.storefront3.ProductNode
import app.storefront3.ProductVariantNodes
import app.storefront3.SelectProductVariant
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import io.ktor.http.Url

/**
 * The data of GarrerexProductRaffleProductVariantSelectPage:
 * `product(id:) { id variants(first: 250) { nodes { __typename ...ShopifySelectProductVariant id title image { id altText url } } } }`.
 */
object ProductVariantSelectPageQueryAdapter : Adapter<ProductData2> {
    private val RESPONSE_NAMES = listOf("product")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductData2 {
        // A product that is absent or JSON null both leave this null and give ProductData2(product
        // = null) without an error.
        var product: ProductNode? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> product = ProductAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ProductData2(product = product)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductData2) {
        writer.name("product")
        // A null product is written as JSON null.
        ProductAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.product)
    }

    /**
     * NodeAdapters.PRODUCT_NODE is this object too, so any change here changes what edges read as
     * that node.
     */
    object ProductAdapter : Adapter<ProductNode> {
        private val RESPONSE_NAMES = listOf("id", "variants")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductNode {
            var id: String? = null
            var variants: ProductVariantNodes? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> variants = VariantsAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // id is checked before variants, so a product missing both reports id.
            return ProductNode(
                id = id ?: missingField(reader, "id"),
                variants = variants ?: missingField(reader, "variants"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductNode) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("variants")
            VariantsAdapter.obj().toJson(writer, customScalarAdapters, value.variants)
        }
    }

    object VariantsAdapter : Adapter<ProductVariantNodes> {
        private val RESPONSE_NAMES = listOf("nodes")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductVariantNodes {
            var nodes: List<SelectProductVariant>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Each node goes through VariantAdapter; an empty list reads as an empty list,
                    // and only an absent nodes key throws.
                    0 -> nodes = VariantAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ProductVariantNodes(nodes = nodes ?: missingField(reader, "nodes"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductVariantNodes) {
            writer.name("nodes")
            VariantAdapter.obj().list().toJson(writer, customScalarAdapters, value.nodes)
        }
    }

    object VariantAdapter : Adapter<SelectProductVariant> {
        private val RESPONSE_NAMES = listOf("__typename", "id", "title", "price", "image")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelectProductVariant {
            var typename: String? = null
            var id: String? = null
            var title: String? = null
            // price is required: it is read through a non-nullable MoneyAdapter and checked at
            // construction.
            var price: app.storefront3.Money? = null
            var image: Image3? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> price = MoneyAdapter.obj().fromJson(reader, customScalarAdapters)
                    4 -> image = ImageAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // image is the only optional field; the other four throw, checked in the order
            // __typename, id, title, price.
            return SelectProductVariant(
                __typename = typename ?: missingField(reader, "__typename"),
                id = id ?: missingField(reader, "id"),
                title = title ?: missingField(reader, "title"),
                price = price ?: missingField(reader, "price"),
                image = image,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelectProductVariant) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("price")
            MoneyAdapter.obj().toJson(writer, customScalarAdapters, value.price)
            writer.name("image")
            ImageAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.image)
        }
    }

    /** `image { id altText url }`: only url is non-null. */
    object ImageAdapter : Adapter<Image3> {
        private val RESPONSE_NAMES = listOf("id", "altText", "url")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Image3 {
            var id: String? = null
            var altText: String? = null
            var url: Url? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> altText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // The string becomes a ktor Url right away. toJson writes it back with
                    // url.toString(), so the output text is Url's own rendering of it.
                    2 -> url = Url(StringAdapter.fromJson(reader, customScalarAdapters))
                    else -> break
                }
            }
            // id and altText stay null when absent or null; only url throws if missing.
            return Image3(id = id, altText = altText, url = url ?: missingField(reader, "url"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Image3) {
            writer.name("id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("altText")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.altText)
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, value.url.toString())
        }
    }
}
