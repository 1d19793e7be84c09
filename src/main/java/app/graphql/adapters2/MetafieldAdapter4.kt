/*
 * Maps a metafield's __typename, id and value between reader and writer as MetafieldData, and all
 * three fields are required. o collects whichever of the three names reader.X matches and then
 * checks them in a fixed order. b writes them back in the RESPONSE_NAMES order, with the id and
 * the "value" name passed together to FieldBuilder.writeValueAndName.
 */
package app.graphql.adapters2

import app.graphql.util.FieldBuilder
import app.storefront3.MetafieldData
import app.ui5.MissingFieldException
import T4.X
import T4.e0
import app.scalars.IdScalar

object MetafieldAdapter4 : P4.a_2<MetafieldData> {
    val RESPONSE_NAMES = listOf("__typename", "id", "value")

    override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): MetafieldData {
        var typename: String? = null
        var id: String? = null
        var value: String? = null
        loop@ while (true) {
            when (reader.X(RESPONSE_NAMES)) {
                // Both string casts here are non-null, so a null result fails at the cast rather
                // than at the checks below.
                0 -> typename = P4.c_2.a.o(reader, customScalarAdapters) as String
                1 -> id = FieldBuilder.readId(reader, "reader", customScalarAdapters, "customScalarAdapters")
                2 -> value = P4.c_2.a.o(reader, customScalarAdapters) as String
                else -> break@loop
            }
        }
        // The checks run typename, id, value. For example, input lacking both id and value reports
        // only id, since the exception thrown there ends the method.
        if (typename == null) {
            MissingFieldException.missingField(reader, "__typename")
            throw NullPointerException()
        }
        if (id == null) {
            MissingFieldException.missingField(reader, "id")
            throw NullPointerException()
        }
        if (value == null) {
            MissingFieldException.missingField(reader, "value")
            throw NullPointerException()
        }
        return MetafieldData(typename, id, value)
    }

    override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value: MetafieldData) {
        writer.e0("__typename")
        // typename is written from the stored field, not from a fixed type name.
        P4.c_2.a.b(writer, customScalarAdapters, value.typename)
        writer.e0("id")
        // writes the id, then the name of the next field
        FieldBuilder.writeValueAndName(value.id, "value", writer, value.id, "value")
        P4.c_2.a.b(writer, customScalarAdapters, value.value)
    }
}
