/*
 * Converts between an object with the fields id, title and message and NotificationPayload. o
 * fills the three fields through the index branches, checks each for presence, then builds the
 * model. b writes them back in RESPONSE_NAMES order, passing title's name through the id helper.
 */
package app.graphql.adapter

import app.graphql.util.FieldBuilder
import app.model.NotificationPayload
import app.ui5.MissingFieldException
import T4.X
import T4.e0

object NotificationPayloadAdapter: P4.a_2<NotificationPayload> {
    override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): NotificationPayload {
        var id: String? = null
        var title: String? = null
        var message: String? = null
        while (true) {
            when (reader.X(RESPONSE_NAMES)) {
                0 -> id = FieldBuilder.readId(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
                1 -> title = P4.c_2.a.o(reader, customScalarAdapters)
                2 -> message = P4.c_2.a.o(reader, customScalarAdapters)
                else -> break
            }
        }
        // All three fields are required, and they are checked in the order id, title, message.
        if (id == null) MissingFieldException.missingField(reader, "id")
        if (title == null) MissingFieldException.missingField(reader, "title")
        if (message == null) MissingFieldException.missingField(reader, "message")
        return NotificationPayload(
            id = id,
            title = title,
            message = message
        )
    }

    /**
     * Branch indices 0, 1 and 2 in o follow this order.
     */
    val RESPONSE_NAMES = listOf("id", "title", "message")

    override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value: NotificationPayload) {
        writer.e0("id")
        // title is passed as the next field name, so its value is written right after without an
        // e0 call.
        FieldBuilder.writeIdThenName(value.id, "value", writer, value.id, "title")
        P4.c_2.a.b(writer, customScalarAdapters, value.title)
        // message has no helper to carry its name, so it gets an explicit e0 call.
        writer.e0("message")
        P4.c_2.a.b(writer, customScalarAdapters, value.message)
    }
}
