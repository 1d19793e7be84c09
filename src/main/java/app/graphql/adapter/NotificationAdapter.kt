/*
 * Reads and writes NotificationData with three string fields: id, title and message. The read loop
 * fills one nullable slot per field, then the constructor call supplies each missing one through
 * the fallback call. The write path emits the three names in RESPONSE_NAMES order, with title and
 * message going through P4.c_2.a and id through writer.v.
 */
package app.graphql.adapter

import app.model.NotificationData
import T4.X
import T4.e0
import T4.v

object NotificationAdapter : P4.a_2<NotificationData> {
    val RESPONSE_NAMES = listOf("id", "title", "message")

    override fun o(
        reader: T4.e_2,
        customScalarAdapters: P4.s_2,
    ) : NotificationData {
        var id: String? = null
        var title: String? = null
        var message: String? = null

        while(true) {
            // Index 2 is message, the third name. Adding a field means appending a name and a
            // matching branch.
            when(reader.X(RESPONSE_NAMES)) {
                0 -> id = P4.c_2.a.o(reader, customScalarAdapters)
                1 -> title = P4.c_2.a.o(reader, customScalarAdapters)
                2 -> message = P4.c_2.a.o(reader, customScalarAdapters)
                else -> break
            }
        }

        return NotificationData(
            id = id ?: app.ui5.I7_2.a(reader, "id"),
            title = title ?: app.ui5.I7_2.a(reader, "title"),
            message = message ?: app.ui5.I7_2.a(reader, "message"),
        )
    }

    override fun b(
        writer: T4.f_2,
        customScalarAdapters: P4.s_2,
        value: NotificationData,
    ) {
        writer.e0("id")
        writer.v(value.id)
        writer.e0("title")
        P4.c_2.a.b(writer, customScalarAdapters, value.title)
        writer.e0("message")
        P4.c_2.a.b(writer, customScalarAdapters, value.message)
    }
}
