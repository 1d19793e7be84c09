/*
 * Converts IdAndProductVariantData, where id is required but productVariant may be absent. Unlike
 * the sibling adapters, this one wraps ShopifyAppInfoAdapter a second time with P4.c_2.b, on both
 * the write side and the read side.
 */
package app.graphql.adapter

import app.model.IdAndProductVariantData
import app.model.ProductVariantData
import T4.X
import T4.e0
import T4.v

internal object IdAndProductVariantAdapter : P4.a_2<IdAndProductVariantData> {
    internal val RESPONSE_NAMES = listOf(
        "id",
        "productVariant",
    )

    public override fun b(
        writer: T4.f_2,
        customScalarAdapters: P4.s_2,
        `value`: IdAndProductVariantData,
    ) {
        writer.e0("id")
        writer.v(`value`.id)

        writer.e0("productVariant")
        P4.c_2.b(P4.c_2.c(ShopifyAppInfoAdapter)).b(writer, customScalarAdapters, value.productVariant)
    }

    public override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2):
            IdAndProductVariantData {
        var id: String? = null
        var productVariant: ProductVariantData? = null

        while(true) {
            when (reader.X(RESPONSE_NAMES)) {
                0 -> id = readString(reader, customScalarAdapters)

                1 -> productVariant = P4.c_2.b(P4.c_2.c(ShopifyAppInfoAdapter)).o(reader, customScalarAdapters)
                else -> break
            }
        }

        // productVariant skips the null check that id gets, so a response without that field still
        // builds the object, with productVariant left null.
        return IdAndProductVariantData(
          id = id ?:
              throw app.ui5.I7_2.a(reader, "id"),
          productVariant = productVariant
        )
    }
}
