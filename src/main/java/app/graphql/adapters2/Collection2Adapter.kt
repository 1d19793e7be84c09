/*
 * Parses a product collection and its paged product list. Collection2Adapter reads the
 * collection's own fields and hands `products` to ProductConnectionAdapter, which reads the
 * `nodes` array through ProductListNodeAdapter and the paging data through PageInfoAdapter. Both
 * fromJson methods loop on selectName until -1, then call missingField for any required field that
 * never appeared. toJson writes the same names in the same order and leaves the object braces to
 * the obj() wrapper.
 */
package app.graphql.adapters2

import app.storefront3.Collection2
import app.storefront3.PageInfo
import app.storefront3.ProductConnection
import app.storefront3.ProductListNode
import app.storefront3.SelectedOption
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/** ProductsQuery's collection: `__typename id title metaTitleJP metaTitleEN products { nodes pageInfo }`. */
object Collection2Adapter : Adapter<Collection2> {
    /**
     * The index order is tied to the when branches; metaTitleJP and metaTitleEN are the only
     * optional entries.
     */
    val RESPONSE_NAMES = listOf("__typename", "id", "title", "metaTitleJP", "metaTitleEN", "products")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Collection2 {
        var typename: String? = null
        var id: String? = null
        var title: String? = null
        var metaTitleJP: SelectedOption? = null
        var metaTitleEN: SelectedOption? = null
        var products: ProductConnection? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                // The two meta titles are wrapped in nullable(), so a JSON null or an absent key
                // leaves them null; only these two of the six fields may be missing.
                3 -> metaTitleJP = SelectedOptionAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                4 -> metaTitleEN = SelectedOptionAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                5 -> products = ProductConnectionAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // For example, a collection with __typename, id, title and products but no metaTitleEN
        // builds with metaTitleEN = null, while one without products fails in missingField.
        return Collection2(
            __typename = typename ?: missingField(reader, "__typename"),
            id = id ?: missingField(reader, "id"),
            title = title ?: missingField(reader, "title"),
            metaTitleJP = metaTitleJP,
            metaTitleEN = metaTitleEN,
            products = products ?: missingField(reader, "products"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Collection2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("metaTitleJP")
        SelectedOptionAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.metaTitleJP)
        writer.name("metaTitleEN")
        SelectedOptionAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.metaTitleEN)
        writer.name("products")
        ProductConnectionAdapter.obj().toJson(writer, customScalarAdapters, value.products)
    }
}

/** `products { nodes { ... } pageInfo { endCursor hasNextPage } }`. */
object ProductConnectionAdapter : Adapter<ProductConnection> {
    /**
     * Both names are required. An empty nodes array is accepted and gives an empty list, but an
     * absent one does not.
     */
    val RESPONSE_NAMES = listOf("nodes", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductConnection {
        var nodes: List<ProductListNode>? = null
        var pageInfo: PageInfo? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // list() walks the JSON array, and each element is read as an object by
                // ProductListNodeAdapter.
                0 -> nodes = ProductListNodeAdapter.obj().list().fromJson(reader, customScalarAdapters)
                1 -> pageInfo = PageInfoAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws for nodes before pageInfo is checked, so a response missing both
        // reports "nodes".
        return ProductConnection(nodes ?: missingField(reader, "nodes"), pageInfo ?: missingField(reader, "pageInfo"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductConnection) {
        writer.name("nodes")
        ProductListNodeAdapter.obj().list().toJson(writer, customScalarAdapters, value.nodes)
        writer.name("pageInfo")
        PageInfoAdapter.obj().toJson(writer, customScalarAdapters, value.pageInfo)
    }
}
