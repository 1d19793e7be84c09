package app.graphql.adapter

import app.model.ViewerRef as ViewerData2
import app.model.ViewerHolder2
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Query
import T4.X
import T4.e0

object ViewerHolderAdapter2 : P4.a_2<ViewerHolder2> {
    /**
     * The root data adapter of GarrerexProductVariantsPageQuery, as it names it: its document has one viewer level, the
     * `{ viewer }` that ViewerRefAdapter reads into ViewerRef (the query's data).
     */
    @Suppress("UNCHECKED_CAST")
    val instance: Adapter<Query.Data> get() = ViewerRefAdapter as Adapter<Query.Data>

    val responseNames = listOf(
        "viewer",
    )

    override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value: ViewerHolder2) {
        writer.e0("viewer")
        // Read and write both use ViewerRefAdapter and must stay matched.
        P4.c_2.c(ViewerRefAdapter).b(writer, customScalarAdapters, value.viewer)
    }

    override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): ViewerHolder2 {
        var viewer: ViewerData2? = null

        loop@ while (true) {
            when (reader.X(responseNames)) {
                // A null viewer value fails at this non-null cast, not at the check below.
                0 -> viewer = P4.c_2.c(ViewerRefAdapter).o(reader, customScalarAdapters) as ViewerData2
                else -> break@loop
            }
        }

        // Reached only when the viewer key never appeared.
        if (viewer == null) app.ui5.I7_2.a(reader, "viewer")

        return ViewerHolder2(
            viewer = viewer!!,
        )
    }
}
