/*
 * Converts FavoriteProductVariants, a page of nodes together with its pageInfo. Node and its
 * adapter come from FavoritesQuery and are imported here as Node and NodeAdapterSource. The list
 * goes through P4.c_2.a wrapped around that adapter, while pageInfo uses PageInfoAdapter. b writes
 * nodes before pageInfo, and o requires both before building the result.
 */
package app.graphql.adapter

import app.graphql.FavoritesQuery.NodeAdapter as NodeAdapterSource
import app.model.FavoriteProductVariants
import app.graphql.FavoritesQuery.Node
import app.model.PageInfo
import T4.X
import T4.e0

internal object NodesWithPageInfoAdapter : P4.a_2<FavoriteProductVariants> {
    internal val RESPONSE_NAMES = listOf(
        "nodes",
        "pageInfo",
    )

    public override fun b(
        writer: T4.f_2,
        customScalarAdapters: P4.s_2,
        `value`: FavoriteProductVariants,
    ) {
        writer.e0("nodes")
        P4.c_2.a(P4.c_2.c(NodeAdapterSource)).y(writer, customScalarAdapters, value.nodes)

        writer.e0("pageInfo")
        P4.c_2.c(PageInfoAdapter).b(writer, customScalarAdapters, value.pageInfo)
    }

    public override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2):
            FavoriteProductVariants {
        var nodes: List<Node>? = null
        var pageInfo: PageInfo? = null

        while(true) {
            when (reader.X(RESPONSE_NAMES)) {
                // Index 0 is "nodes" and index 1 is "pageInfo", matching RESPONSE_NAMES; a later
                // repeat of either index replaces the earlier value.
                0 -> nodes = P4.c_2.a(P4.c_2.c(NodeAdapterSource)).o(reader, customScalarAdapters)

                1 -> pageInfo = P4.c_2.c(PageInfoAdapter).o(reader, customScalarAdapters)
                else -> break
            }
        }

        return FavoriteProductVariants(
          nodes = nodes ?:
              throw app.ui5.I7_2.a(reader, "nodes"),
          pageInfo = pageInfo ?:
              throw app.ui5.I7_2.a(reader, "pageInfo")
        )
    }
}
