package app.graphql.adapters2

import app.storefront3.Money2
import app.storefront3.PriceRange3
import app.storefront3.ProductListNode
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/** A listed product: `__typename id title vendor priceRange { minVariantPrice { __typename amount currencyCode } }`. */
object ProductListNodeAdapter : Adapter<ProductListNode> {
    val RESPONSE_NAMES = listOf("__typename", "id", "title", "vendor", "priceRange")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductListNode {
        var typename: String? = null
        var id: String? = null
        var title: String? = null
        var vendor: String? = null
        var priceRange: PriceRange3? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> vendor = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> priceRange = PriceRange3Adapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ProductListNode(
            __typename = typename ?: missingField(reader, "__typename"),
            id = id ?: missingField(reader, "id"),
            title = title ?: missingField(reader, "title"),
            vendor = vendor ?: missingField(reader, "vendor"),
            priceRange = priceRange ?: missingField(reader, "priceRange"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductListNode) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("vendor")
        StringAdapter.toJson(writer, customScalarAdapters, value.vendor)
        writer.name("priceRange")
        PriceRange3Adapter.obj().toJson(writer, customScalarAdapters, value.priceRange)
    }
}

/** `priceRange { minVariantPrice }`, the money through MoneyAdapter9. */
object PriceRange3Adapter : Adapter<PriceRange3> {
    val RESPONSE_NAMES = listOf("minVariantPrice")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceRange3 {
        var minVariantPrice: Money2? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            minVariantPrice = MoneyAdapter9.obj().fromJson(reader, customScalarAdapters)
        }
        return PriceRange3(minVariantPrice ?: missingField(reader, "minVariantPrice"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PriceRange3) {
        writer.name("minVariantPrice")
        MoneyAdapter9.obj().toJson(writer, customScalarAdapters, value.minVariantPrice)
    }
}
