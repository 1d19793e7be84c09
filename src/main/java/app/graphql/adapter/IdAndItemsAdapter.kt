/*
 * Follows the same id-plus-nested pattern for IdAndItemsData: b emits id and then items through
 * NodesAdapter2, and o reads them back by their RESPONSE_NAMES index.
 */
package app.graphql.adapter

import app.model.IdAndItemsData
import app.model.ItemsConnectionData
import T4.X
import T4.e0
import T4.v

internal object IdAndItemsAdapter : P4.a_2<IdAndItemsData> {
    /**
     * The when branches in o use list positions, so "id" must stay at 0 and "items" at 1, or a
     * value that was read would land in the wrong variable.
     */
    internal val RESPONSE_NAMES = listOf(
        "id",
        "items",
    )

    public override fun b(
        writer: T4.f_2,
        customScalarAdapters: P4.s_2,
        `value`: IdAndItemsData,
    ) {
        writer.e0("id")
        writer.v(`value`.id)

        writer.e0("items")
        P4.c_2.c(NodesAdapter2).b(writer, customScalarAdapters, value.items)
    }

    public override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2):
            IdAndItemsData {
        var id: String? = null
        var items: ItemsConnectionData? = null

        while(true) {
            when (reader.X(RESPONSE_NAMES)) {
                0 -> id = readString(reader, customScalarAdapters)

                1 -> items = P4.c_2.c(NodesAdapter2).o(reader, customScalarAdapters)
                else -> break
            }
        }

        return IdAndItemsData(
          id = id ?:
              throw app.ui5.I7_2.a(reader, "id"),
          items = items ?:
              throw app.ui5.I7_2.a(reader, "items")
        )
    }
}
