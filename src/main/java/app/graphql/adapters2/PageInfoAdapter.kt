/*
 * Writes and reads PageInfo's endCursor and hasNextPage. endCursor uses P4.c_2.f in both
 * directions and may end up null. hasNextPage uses P4.c_2.d and is required.
 */
package app.graphql.adapters2

import app.storefront3.PageInfo
import T4.X
import T4.e0

object PageInfoAdapter : P4.a_2<PageInfo> {
    val RESPONSE_FIELDS = listOf("endCursor", "hasNextPage")

    override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value: PageInfo) {
        writer.e0("endCursor"); P4.c_2.f.b(writer, customScalarAdapters, value.endCursor)
        writer.e0("hasNextPage"); P4.c_2.d.b(writer, customScalarAdapters, value.hasNextPage)
    }

    override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): PageInfo {
        var endCursor: String? = null
        var hasNextPage: Boolean? = null
        while (true) {
            when (reader.X(RESPONSE_FIELDS)) {
                0 -> endCursor = P4.c_2.f.o(reader, customScalarAdapters)
                1 -> hasNextPage = P4.c_2.d.o(reader, customScalarAdapters)
                else -> break
            }
        }
        // Input holding only hasNextPage = false still builds PageInfo(null, false). Only a
        // missing hasNextPage throws.
        return PageInfo(endCursor, hasNextPage ?: throw app.ui5.I7_2.a(reader, "hasNextPage"))
    }
}
