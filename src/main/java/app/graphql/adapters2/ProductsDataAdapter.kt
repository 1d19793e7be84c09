/*
 * Reads and writes ProductsData, a wrapper whose single required field, products, is handled by
 * ProductNodeAdapter wrapped in nonNull. fromJson loops until the reader reports no known name,
 * and throws if products never appeared.
 */
package app.graphql.adapters2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import P4.c_2.nonNull
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import collections.SingletonLists
import app.storefront3.NodesConnection as ProductConnection2
import app.storefront3.ProductsData
import com.apollographql.apollo.api.missingField
import app.graphql.adapters2.NodesConnectionAdapter as ProductNodeAdapter

object ProductsDataAdapter : Adapter<ProductsData> {
    /**
     * This is a one-element list, so selectName can only report index 0 for products. Every other
     * result ends the loop.
     */
    val RESPONSE_NAMES = SingletonLists.of("products")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductsData {
        var products: ProductConnection2? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    products = nonNull(ProductNodeAdapter).fromJson(reader, customScalarAdapters)
                }
                else -> break
            }
        }
        // Reached when the object has no products key at all.
        if (products == null) {
            throw missingField(reader, "products")
        }
        return ProductsData(products)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductsData) {
        writer.name("products")
        nonNull(ProductNodeAdapter).toJson(writer, customScalarAdapters, value.products)
    }
}
