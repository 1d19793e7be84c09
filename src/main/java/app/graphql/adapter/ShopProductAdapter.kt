/*
 * Maps a ShopProduct with three required fields between its response form and the model. Each
 * field that is still null after the loop goes to app.ui5.I7_2.a with its name.
 */
package app.graphql.adapter

import app.model.ShopProduct
import app.graphql.util.FieldBuilder
import T4.X
import T4.e0
import T4.v

public object ShopProductAdapter : P4.a_2<ShopProduct> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "shopifyProductID")

    override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): ShopProduct {
        var id: String? = null
        var title: String? = null
        var shopifyProductID: String? = null
        while (true) {
            when (reader.X(RESPONSE_NAMES)) {
                0 -> id = FieldBuilder.readRawString(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
                1 -> title = P4.c_2.a.o(reader, customScalarAdapters)
                // shopifyProductID is read with the same readRawString call as id, not with the
                // P4.c_2.a adapter used for title.
                2 -> shopifyProductID = FieldBuilder.readRawString(reader, "reader", customScalarAdapters,
                        "customScalarAdapters", "raw")
                else -> break
            }
        }
        return ShopProduct(
                id = id ?: app.ui5.I7_2.a(reader, "id"),
                title = title ?: app.ui5.I7_2.a(reader, "title"),
                shopifyProductID = shopifyProductID ?: app.ui5.I7_2.a(reader, "shopifyProductID")
        )
    }

    override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value: ShopProduct) {
        writer.e0("id")
        // Writes the id value, then the name of the next field
        FieldBuilder.writeStringAndName(value.id, "value", writer, value.id, "title")
        P4.c_2.a.b(writer, customScalarAdapters, value.title)

        // This field gets its own e0 call because writeStringAndName named only "title".
        writer.e0("shopifyProductID")
        // The value is passed straight to writer.v, with no adapter around it.
        writer.v(value.shopifyProductID)

    }
}
