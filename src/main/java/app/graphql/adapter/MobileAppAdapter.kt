/*
 * Reads and writes MobileAppRef2, which pairs an id with a mobileApp entry of type IdEntry handled
 * by IdAdapter, aliased here as MobileAppAdapterRef. b emits "id" and then the nested entry; o
 * accepts the two fields in any order and requires both.
 */
package app.graphql.adapter

import app.model.*
import app.graphql.util.FieldBuilder
import T4.X
import T4.e0
import app.model.IdEntry as MobileApp
import app.graphql.adapter.IdAdapter as MobileAppAdapterRef

internal object MobileAppAdapter : P4.a_2<MobileAppRef2> {

    val FIELD_NAMES = listOf("id", "mobileApp")

    override fun b(
        writer: T4.f_2,
        customScalarAdapters: P4.s_2,
        value: MobileAppRef2,
    ) {
        writer.e0("id")
        val id = value.id
        FieldBuilder.writeStringAndName(id, "value", writer, id, "mobileApp")
        P4.c_2.c(MobileAppAdapterRef).b(writer, customScalarAdapters, value.mobileApp)
    }

    override fun o(
        reader: T4.e_2,
        customScalarAdapters: P4.s_2,
    ): MobileAppRef2 {
        var id: String? = null
        var mobileApp: MobileApp? = null

        while (true) {
            when (reader.X(FIELD_NAMES)) {
                0 -> id = FieldBuilder.readString(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
                // A second "mobileApp" field would replace the first, because each branch simply
                // reassigns the local.
                1 -> mobileApp = P4.c_2.c(MobileAppAdapterRef).o(reader, customScalarAdapters)
                else -> break
            }
        }

        if (id == null) {
            app.ui5.I7_2.a(reader, "id")
            throw NullPointerException()
        }
        if (mobileApp == null) {
            app.ui5.I7_2.a(reader, "mobileApp")
            throw NullPointerException()
        }

        return MobileAppRef2(id, mobileApp)
    }
}
