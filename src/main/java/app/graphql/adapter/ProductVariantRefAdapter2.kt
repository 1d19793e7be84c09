/*
 * Converts a ProductVariantWithProduct to and from JSON with an id, a productVariantShopifyAPIID
 * string and a nested product reference. The product object goes through IdAdapter, imported here
 * as ProductRefAdapter3. This is the same adapter ProductVariantLinkAdapter uses for its
 * reference.
 */
package app.graphql.adapter

import P4.a_2 as Adapter
import P4.c_2 as Adapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import app.graphql.util.FieldBuilder
import app.model.ProductVariantWithProduct
import app.model.IdEntry as ProductRef
import app.graphql.adapter.IdAdapter as ProductRefAdapter3

/**
 * An adapter for [ProductVariantWithProduct]
 */
object ProductVariantRefAdapter2 : Adapter<ProductVariantWithProduct> {
    /**
     * Positions match read: 0 for id, 1 for the string and 2 for the product object. Reordering
     * the list without the branches would store values in the wrong locals.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "productVariantShopifyAPIID", "product")

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductVariantWithProduct) {
        writer.name("id")
        writer.value(value.id)

        writer.name("productVariantShopifyAPIID")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.productVariantShopifyAPIID)

        writer.name("product")
        Adapters.obj(ProductRefAdapter3).write(writer, customScalarAdapters, value.product)
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductVariantWithProduct {
        var _id: String? = null
        var _productVariantShopifyAPIID: String? = null
        var _product: ProductRef? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = FieldBuilder.readNonNullString(reader)
                1 -> _productVariantShopifyAPIID = Adapters.stringAdapter.read(reader, customScalarAdapters)
                2 -> _product = Adapters.obj(ProductRefAdapter3).read(reader, customScalarAdapters)
                else -> break
            }
        }

        // All three fields are required and are checked in the order id,
        // productVariantShopifyAPIID, product, so the first absent one is the one named in the
        // thrown error.
        return ProductVariantWithProduct(
                id = _id ?: missingField(reader, "id"),
                productVariantShopifyAPIID = _productVariantShopifyAPIID
                        ?: missingField(reader, "productVariantShopifyAPIID"),
                product = _product ?: missingField(reader, "product"),
        )
    }
}
