/*
 * Reads and writes a ProductHolder, an alias for ProductPageHolder, with a required id and a
 * required product object. The product goes through ProductAdapter2, which is RaffleSupportAdapter
 * under an import alias, in both b and o.
 */
package app.graphql.adapter

import app.model.Product3
import app.model.ProductPageHolder as ProductHolder
import app.graphql.adapter.RaffleSupportAdapter as ProductAdapter2
import app.graphql.util.FieldBuilder as JsonOutlines
import T4.X
import T4.e0
import T4.v

object ProductHolderAdapter : P4.a_2<ProductHolder> {
    /**
     * Returns this same object, so instance and ProductHolderAdapter name one adapter.
     */
    val instance: ProductHolderAdapter get() = this

    val responseNames = listOf(
        "id",
        "product",
    )

    override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value: ProductHolder) {
        writer.e0("id")
        writer.v(value.id)
        writer.e0("product")
        P4.c_2.c(ProductAdapter2).b(writer, customScalarAdapters, value.product)
    }

    override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): ProductHolder {
        var id: String? = null
        var product: Product3? = null

        while (true) {
            when (reader.X(responseNames)) {
                0 -> id = JsonOutlines.readRawString(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
                // Product is cast to non-null Product3, so a null product value fails at this
                // cast.
                1 -> product = P4.c_2.c(ProductAdapter2).o(reader, customScalarAdapters) as Product3
                else -> break
            }
        }

        if (id == null) app.ui5.I7_2.a(reader, "id")
        // A product key that never appears is caught here and reported to I7_2.a; if that returns,
        // product!! throws.
        if (product == null) app.ui5.I7_2.a(reader, "product")

        return ProductHolder(
            id = id!!,
            product = product!!,
        )
    }
}
