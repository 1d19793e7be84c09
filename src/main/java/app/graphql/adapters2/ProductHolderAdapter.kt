/*
 * Wraps an optional product under the "product" key, delegating to ProductAdapter7 through obj()
 * and nullable(). With no missing-field check, an absent key and an explicit null both give a
 * ProductHolder whose product is null.
 */
package app.graphql.adapters2

import app.storefront3.Product
import app.storefront3.ProductHolder
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object ProductHolderAdapter : Adapter<ProductHolder> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ProductHolder,
    ) {
        writer.name("product")
        ProductAdapter7.obj().nullable().toJson(writer, customScalarAdapters, value.product)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ProductHolder {
        var product: Product? = null
        // Continues only while the next name is "product"; a repeated key keeps the last product
        // read.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            product = ProductAdapter7.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        return ProductHolder(
            product = product
        )
    }

    val RESPONSE_NAMES = listOf(
        "product"
    )
}
