/*
 * Converts between an object with the fields id and shopifyAPIID and ProductVariantData. o reads
 * both fields through the index branches and checks each before building the model, and b writes
 * them in RESPONSE_NAMES order with shopifyAPIID's name passed through the id helper.
 */
package app.graphql.adapter

import app.graphql.util.FieldBuilder
import app.model.ProductVariantData
import app.ui5.MissingFieldException
import T4.X
import T4.e0

object ShopifyAppInfoAdapter: P4.a_2<ProductVariantData> {
    override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): ProductVariantData {
        var id: String? = null
        // shopifyAPIID is read with P4.c_2.a, the same adapter b uses to write it.
        var shopifyAPIID: String? = null
        while (true) {
            when (reader.X(RESPONSE_NAMES)) {
                0 -> id = FieldBuilder.readId(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
                1 -> shopifyAPIID = P4.c_2.a.o(reader, customScalarAdapters)
                else -> break
            }
        }
        if (id == null) MissingFieldException.missingField(reader, "id")
        // Both fields are required, and id is checked first.
        if (shopifyAPIID == null) MissingFieldException.missingField(reader, "shopifyAPIID")
        return ProductVariantData(
            id = id,
            shopifyAPIID = shopifyAPIID
        )
    }

    /**
     * Index 0 is id and index 1 is shopifyAPIID, matching the branches in o.
     */
    val RESPONSE_NAMES = listOf("id", "shopifyAPIID")

    override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value: ProductVariantData) {
        writer.e0("id")
        // shopifyAPIID is passed as the next field name, so the following line writes only its
        // value.
        FieldBuilder.writeIdThenName(value.id, "value", writer, value.id, "shopifyAPIID")
        P4.c_2.a.b(writer, customScalarAdapters, value.shopifyAPIID)
    }
}
