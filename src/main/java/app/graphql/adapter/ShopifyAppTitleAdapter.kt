/*
 * Reads and writes a Collection2, imported as ShopifyAppTitle, from three required string fields:
 * id, shopifyAPIID and title. o picks the variable by its index in RESPONSE_NAMES and lets a later
 * duplicate overwrite an earlier one. It then checks all three in list order. b handles them in
 * that same order.
 */
package app.graphql.adapter

import P4.a_2
import P4.c_2
import P4.s_2
import T4.e_2
import T4.f_2
import app.model.Collection2 as ShopifyAppTitle
import app.graphql.util.FieldBuilder as AdapterCalls
import app.ui5.I7_2
import T4.X
import T4.e0

object ShopifyAppTitleAdapter : a_2<ShopifyAppTitle> {
    val RESPONSE_NAMES = listOf("id", "shopifyAPIID", "title")

    override fun o(
        reader: e_2,
        customScalarAdapters: s_2,
    ): ShopifyAppTitle {
        var id: String? = null
        var shopifyAPIID: String? = null
        var title: String? = null

        while (true) {
            when (reader.X(RESPONSE_NAMES)) {
                0 -> id = AdapterCalls.readId(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
                1 -> shopifyAPIID = c_2.a.o(reader, customScalarAdapters)
                2 -> title = c_2.a.o(reader, customScalarAdapters)
                else -> break
            }
        }

        if (id == null) throw I7_2.a(reader, "id")
        if (shopifyAPIID == null) throw I7_2.a(reader, "shopifyAPIID")
        // title is checked last, so its absence is reported only when id and shopifyAPIID were
        // both present.
        if (title == null) throw I7_2.a(reader, "title")

        return ShopifyAppTitle(id, shopifyAPIID, title)
    }

    override fun b(
        writer: f_2,
        customScalarAdapters: s_2,
        value: ShopifyAppTitle,
    ) {
        writer.e0("id")
        // writes the id value, then the name of the next field
        AdapterCalls.writeIdThenName(value.id, "value", writer, value.id, "shopifyAPIID")
        c_2.a.b(writer, customScalarAdapters, value.shopifyAPIID)
        writer.e0("title")
        c_2.a.b(writer, customScalarAdapters, value.title)
    }
}
