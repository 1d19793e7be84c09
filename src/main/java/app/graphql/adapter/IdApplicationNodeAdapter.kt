/*
 * Reads and writes IdApplicationNodeData, which pairs an id string with a MobileAppNodeData
 * handled by IdMobileAppNodeAdapter through P4.c_2.c. The read loop fills local nullable slots and
 * builds the object once the loop ends. The write path emits "id" then "application" in the
 * RESPONSE_NAMES order.
 */
package app.graphql.adapter

import app.model.IdApplicationNodeData
import app.model.MobileAppNodeData
import T4.X
import T4.e0
import T4.v

object IdApplicationNodeAdapter : P4.a_2<IdApplicationNodeData> {

    val RESPONSE_NAMES = listOf("id", "application")

    override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): IdApplicationNodeData {
        var id: String? = null
        var application: MobileAppNodeData? = null

        while (true) {
            when (reader.X(RESPONSE_NAMES)) {
                0 -> id = P4.c_2.a.o(reader, customScalarAdapters)
                1 -> application = P4.c_2.c(IdMobileAppNodeAdapter).o(reader, customScalarAdapters)
                else -> break
            }
        }

        // A slot that is still null here means its field never came back from the loop, and the
        // Elvis fallback is then called with the reader and that field name.
        return IdApplicationNodeData(
            id = id ?: app.ui5.I7_2.a(reader, "id"),
            application = application ?: app.ui5.I7_2.a(reader, "application")
        )
    }

    override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value: IdApplicationNodeData) {
        writer.e0("id")
        writer.v(value.id)
        writer.e0("application")
        P4.c_2.c(IdMobileAppNodeAdapter).b(writer, customScalarAdapters, value.application)
    }
}
