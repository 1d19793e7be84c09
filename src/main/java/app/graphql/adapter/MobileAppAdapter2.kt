/*
 * Maps an object with an id and a nested mobileApp to ApplicationWithActivities, imported as
 * Application9. o collects both fields in whatever order the reader yields them and then requires
 * both. b writes id first and then hands mobileApp to IdCustomerAdapter.instance, the same
 * delegate o reads it with.
 */
package app.graphql.adapter

import P4.a_2
import P4.c_2
import P4.s_2
import T4.e_2
import T4.f_2
import app.model.ApplicationWithActivities as Application9
import app.model.CustomerActivitiesHolder as CustomerHolder
import app.ui5.I7_2
import T4.X
import T4.e0
import T4.v

object MobileAppAdapter2 : a_2<Application9> {
    val fieldNames = listOf("id", "mobileApp")

    override fun o(reader: e_2, customScalarAdapters: s_2): Application9 {
        var id: String? = null
        var mobileApp: CustomerHolder? = null
        while (true) {
            // Indices 0 and 1 follow the order of fieldNames. Any other value ends the loop, so
            // fields are taken until X returns something outside that range.
            val __index = reader.X(fieldNames)
            when (__index) {
                0 -> id = e1.r_2.i(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
                1 -> mobileApp = c_2.c(IdCustomerAdapter.instance).o(reader, customScalarAdapters)
                else -> break
            }
        }
        if (id == null) {
            I7_2.a(reader, "id")
            throw NullPointerException()
        }
        if (mobileApp == null) {
            I7_2.a(reader, "mobileApp")
            throw NullPointerException()
        }
        return Application9(id, mobileApp)
    }

    override fun b(writer: f_2, customScalarAdapters: s_2, value: Application9) {
        writer.e0("id")
        writer.v(value.id)
        writer.e0("mobileApp")
        c_2.c(IdCustomerAdapter.instance).b(writer, customScalarAdapters, value.mobileApp)
    }
}
