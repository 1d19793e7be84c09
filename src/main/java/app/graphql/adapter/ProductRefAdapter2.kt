/*
 * Maps a ProductRef2 to and from its response form. The nested product is an IdEntry handled by
 * IdAdapter, imported under the aliases Product5 and Product5Adapter. id and product are both
 * required.
 */
package app.graphql.adapter

import app.model.IdEntry as Product5
import app.model.ProductRef2
import app.graphql.util.FieldBuilder
import T4.X
import T4.e0
import app.graphql.adapter.IdAdapter as Product5Adapter

public object ProductRefAdapter2 : P4.a_2<ProductRef2> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "product")

    override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): ProductRef2 {
        var id: String? = null
        var product: Product5? = null
        while (true) {
            when (reader.X(RESPONSE_NAMES)) {
                0 -> id = FieldBuilder.readRawString(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
                // Unlike the nullable nested fields in other adapters, this one has no P4.c_2.b
                // wrapping, and a missing value goes to app.ui5.I7_2.a.
                1 -> product = P4.c_2.c(Product5Adapter).o(reader, customScalarAdapters)
                else -> break
            }
        }
        return ProductRef2(
                id = id ?: app.ui5.I7_2.a(reader, "id"),
                product = product ?: app.ui5.I7_2.a(reader, "product")
        )
    }

    override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value: ProductRef2) {
        writer.e0("id")
        // Writes the id value, then the name of the next field
        FieldBuilder.writeStringAndName(value.id, "value", writer, value.id, "product")
        // "product" was already named by writeStringAndName, so there is no e0 call before this
        // value.
        P4.c_2.c(Product5Adapter).b(writer, customScalarAdapters, value.product)

    }
}
