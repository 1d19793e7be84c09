/*
 * Converts between an object with the fields endCursor and hasNextPage and PageInfo. Both fields
 * are required on read, and b writes each name with e0 followed by its value, using the same two
 * P4.c_2 adapters as o.
 */
package app.graphql.adapter

import app.model.PageInfo
import app.ui5.MissingFieldException
import T4.X
import T4.e0

object PageInfoAdapter: P4.a_2<PageInfo> {

    override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): PageInfo {
        var endCursor: String? = null
        // hasNextPage is read through P4.c_2.d, the same adapter b uses to write it.
        var hasNextPage: Boolean? = null
        while (true) {
            when (reader.X(RESPONSE_NAMES)) {
                0 -> endCursor = P4.c_2.a.o(reader, customScalarAdapters)
                1 -> hasNextPage = P4.c_2.d.o(reader, customScalarAdapters)
                else -> break
            }
        }
        // endCursor is checked like any other required field, so its absence is reported instead
        // of yielding a null cursor.
        if (endCursor == null) MissingFieldException.missingField(reader, "endCursor")
        if (hasNextPage == null) MissingFieldException.missingField(reader, "hasNextPage")
        return PageInfo(
            endCursor = endCursor,
            hasNextPage = hasNextPage
        )
    }

    /**
     * Index 0 is endCursor and index 1 is hasNextPage, matching the branches in o.
     */
    val RESPONSE_NAMES = listOf("endCursor", "hasNextPage")

    override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value: PageInfo) {
        writer.e0("endCursor")
        P4.c_2.a.b(writer, customScalarAdapters, value.endCursor)
        writer.e0("hasNextPage")
        P4.c_2.d.b(writer, customScalarAdapters, value.hasNextPage)
    }
}
