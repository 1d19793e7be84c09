/*
 * Reads and writes an object that owns a required id and an optional metafield. MetafieldAdapter
 * is wrapped by P4.c_2.b on both the read and the write path, while the id uses e1.r_2.g on
 * reading and writer.v on writing.
 */
package app.graphql.adapters2

import app.storefront3.MetafieldOwner
import app.storefront3.Metafield
import T4.X
import T4.e0
import T4.v

object MetafieldOwnerAdapter : P4.a_2<MetafieldOwner> {
    override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): MetafieldOwner {
        var id: String? = null
        var metafield: Metafield? = null
        while (true) {
            when (reader.X(RESPONSE_NAMES)) {
                0 -> id = e1.r_2.g(reader, "reader", customScalarAdapters, "customScalarAdapters")
                1 -> metafield = P4.c_2.b(P4.c_2.c(MetafieldAdapter)).o(reader, customScalarAdapters)
                else -> return MetafieldOwner(
                    id = id ?: app.ui5.I7_2.a(reader, "id"),
                    metafield = metafield,
                )
            }
        }
    }

    override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value: MetafieldOwner) {
        writer.e0("id")
        writer.v(value.id)
        writer.e0("metafield")
        P4.c_2.b(P4.c_2.c(MetafieldAdapter)).b(writer, customScalarAdapters, value.metafield)
    }

    val RESPONSE_NAMES = Gc.t_2.k(
        """id""",
        """metafield"""
    )
}
