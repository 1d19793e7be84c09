/*
 * Converts MobileAppRefData2 values: an id and a required MobileAppData2, handed to
 * MobileAppRefAdapterRef for both writing and reading. The write passes "mobileApp" as the next
 * name along with the id and then writes the nested value. The read loop stops at the first index
 * outside FIELD_NAMES and then requires that both fields were seen.
 */
package app.graphql.adapter

import app.model.*
import app.graphql.util.FieldBuilder
import T4.X
import T4.e0

internal object MobileAppRefAdapter : P4.a_2<MobileAppRefData2> {

    val FIELD_NAMES = listOf("id", "mobileApp")

    override fun b(
        writer: T4.f_2,
        customScalarAdapters: P4.s_2,
        value: MobileAppRefData2,
    ) {
        writer.e0("id")
        val id = value.id
        FieldBuilder.writeStringAndName(id, "value", writer, id, "mobileApp")
        P4.c_2.c(MobileAppRefAdapterRef).b(writer, customScalarAdapters, value.mobileApp)
    }

    override fun o(
        reader: T4.e_2,
        customScalarAdapters: P4.s_2,
    ): MobileAppRefData2 {
        var id: String? = null
        var mobileApp: MobileAppData2? = null

        while (true) {
            when (reader.X(FIELD_NAMES)) {
                0 -> id = FieldBuilder.readString(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
                1 -> mobileApp = P4.c_2.c(MobileAppRefAdapterRef).o(reader, customScalarAdapters)
                else -> break
            }
        }

        if (id == null) {
            app.ui5.I7_2.a(reader, "id")
            throw NullPointerException()
        }
        // Both checks run only after the loop ends, so a missing field is detected once the reader
        // reports no further known field.
        if (mobileApp == null) {
            app.ui5.I7_2.a(reader, "mobileApp")
            throw NullPointerException()
        }

        return MobileAppRefData2(id, mobileApp)
    }
}
