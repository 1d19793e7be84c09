/*
 * Reads and writes IdNameData, which has two string fields, "id" and "name". Both are read with
 * P4.c_2.a. On write, only name goes through that adapter, while id is passed straight to
 * writer.v, as in every adapter here.
 */
package app.graphql.adapter

import app.model.IdNameData
import T4.X
import T4.e0
import T4.v

object IdNameAdapter : P4.a_2<IdNameData> {

    val RESPONSE_NAMES = listOf("id", "name")

    override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): IdNameData {
        var id: String? = null
        var name: String? = null

        while (true) {
            when (reader.X(RESPONSE_NAMES)) {
                0 -> id = P4.c_2.a.o(reader, customScalarAdapters)
                1 -> name = P4.c_2.a.o(reader, customScalarAdapters)
                else -> break
            }
        }

        // If the loop ends before index 1 was seen, name stays null and the fallback receives
        // "name".
        return IdNameData(
            id = id ?: app.ui5.I7_2.a(reader, "id"),
            name = name ?: app.ui5.I7_2.a(reader, "name")
        )
    }

    override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value: IdNameData) {
        writer.e0("id")
        writer.v(value.id)
        writer.e0("name")
        P4.c_2.a.b(writer, customScalarAdapters, value.name)
    }
}
