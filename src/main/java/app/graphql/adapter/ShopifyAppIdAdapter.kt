/*
 * Reads and writes a ShopifyAppId from two required fields, id and shopifyAPIID, both kept as
 * strings. o loops over the fields by their position in RESPONSE_NAMES and throws for the first
 * one still null, id before shopifyAPIID. b handles them in the same order.
 */
package app.graphql.adapter

import P4.a_2
import P4.c_2
import P4.s_2
import T4.e_2
import T4.f_2
import app.model.ShopifyAppId
import app.graphql.util.FieldBuilder as AdapterCalls
import app.ui5.I7_2
import T4.X
import T4.e0

object ShopifyAppIdAdapter : a_2<ShopifyAppId> {
    val RESPONSE_NAMES = listOf("id", "shopifyAPIID")

    override fun o(
        reader: e_2,
        customScalarAdapters: s_2,
    ): ShopifyAppId {
        var id: String? = null
        var shopifyAPIID: String? = null

        while (true) {
            when (reader.X(RESPONSE_NAMES)) {
                0 -> id = AdapterCalls.readId(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
                // Unlike id, shopifyAPIID is read through c_2.a rather than AdapterCalls.readId,
                // and b writes it back through c_2.a as well.
                1 -> shopifyAPIID = c_2.a.o(reader, customScalarAdapters)
                else -> break
            }
        }

        if (id == null) throw I7_2.a(reader, "id")
        if (shopifyAPIID == null) throw I7_2.a(reader, "shopifyAPIID")

        return ShopifyAppId(id, shopifyAPIID)
    }

    override fun b(
        writer: f_2,
        customScalarAdapters: s_2,
        value: ShopifyAppId,
    ) {
        writer.e0("id")
        // writes the id value, then the name of the next field
        AdapterCalls.writeIdThenName(value.id, "value", writer, value.id, "shopifyAPIID")
        c_2.a.b(writer, customScalarAdapters, value.shopifyAPIID)
    }
}
