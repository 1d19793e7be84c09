/*
 * Reads and writes MobileAppNodeData, an id string plus an Application8 value (aliased
 * MobileAppData4) handled by IdAndMobileAppAdapter under the alias MobileAppAdapter.
 * IdApplicationNodeAdapter calls this object for its "application" field, so this adapter is the
 * inner level of that two-level read and write.
 */
package app.graphql.adapter

import app.model.Application8 as MobileAppData4
import app.graphql.adapter.IdAndMobileAppAdapter as MobileAppAdapter
import app.model.MobileAppNodeData
import T4.X
import T4.e0
import T4.v

object IdMobileAppNodeAdapter : P4.a_2<MobileAppNodeData> {

    val RESPONSE_NAMES = listOf("id", "mobileApp")

    override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): MobileAppNodeData {
        var id: String? = null
        var mobileApp: MobileAppData4? = null

        while (true) {
            when (reader.X(RESPONSE_NAMES)) {
                0 -> id = P4.c_2.a.o(reader, customScalarAdapters)
                1 -> mobileApp = P4.c_2.c(MobileAppAdapter).o(reader, customScalarAdapters)
                else -> break
            }
        }

        return MobileAppNodeData(
            id = id ?: app.ui5.I7_2.a(reader, "id"),
            mobileApp = mobileApp ?: app.ui5.I7_2.a(reader, "mobileApp")
        )
    }

    override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value: MobileAppNodeData) {
        writer.e0("id")
        writer.v(value.id)
        writer.e0("mobileApp")
        // The nested write uses the same wrapped adapter as branch 1 of the read loop, so output
        // from b stays readable by o.
        P4.c_2.c(MobileAppAdapter).b(writer, customScalarAdapters, value.mobileApp)
    }
}
