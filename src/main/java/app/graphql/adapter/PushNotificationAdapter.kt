/*
 * Maps an object with an id and the boolean isRegisteredOpenPushNotification to a Raffle value. o
 * gathers both fields, rejects the input if either is missing, and then builds Raffle. b writes
 * the fields back in fieldNames order and uses c_2.d for the boolean, the same object o reads it
 * with.
 */
package app.graphql.adapter

import P4.a_2
import P4.c_2
import P4.s_2
import T4.e_2
import T4.f_2
import app.model.Raffle
import app.ui5.I7_2
import T4.X
import T4.e0
import T4.v

object PushNotificationAdapter : a_2<Raffle> {
    val fieldNames = listOf("id", "isRegisteredOpenPushNotification")

    override fun o(reader: e_2, customScalarAdapters: s_2): Raffle {
        var id: String? = null
        var isRegisteredOpenPushNotification: Boolean? = null
        while (true) {
            val __index = reader.X(fieldNames)
            when (__index) {
                0 -> id = e1.r_2.i(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
                1 -> isRegisteredOpenPushNotification = c_2.d.o(reader, customScalarAdapters)
                else -> break
            }
        }
        if (id == null) {
            I7_2.a(reader, "id")
            throw NullPointerException()
        }
        // A false flag is kept. Only an absent flag, which leaves the variable null, triggers the
        // error.
        if (isRegisteredOpenPushNotification == null) {
            I7_2.a(reader, "isRegisteredOpenPushNotification")
            throw NullPointerException()
        }
        return Raffle(id, isRegisteredOpenPushNotification)
    }

    override fun b(writer: f_2, customScalarAdapters: s_2, value: Raffle) {
        writer.e0("id")
        writer.v(value.id)
        writer.e0("isRegisteredOpenPushNotification")
        c_2.d.b(writer, customScalarAdapters, value.isRegisteredOpenPushNotification)
    }
}
