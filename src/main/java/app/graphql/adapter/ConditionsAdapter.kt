/*
 * Reads and writes Conditions: an id plus a nested conditions entry of type IdEntry, handled by
 * IdAdapter under the local alias ConditionsAdapterRef. Writing follows a fixed order, "id" and
 * then the nested entry. When reading, the fields may arrive in any order, and both must be
 * present before a Conditions is built.
 */
package app.graphql.adapter

import app.model.*
import app.graphql.util.FieldBuilder
import T4.X
import T4.e0
import app.model.IdEntry as ConditionsList
import app.graphql.adapter.IdAdapter as ConditionsAdapterRef

internal object ConditionsAdapter : P4.a_2<Conditions> {

    val FIELD_NAMES = listOf("id", "conditions")

    override fun b(
        writer: T4.f_2,
        customScalarAdapters: P4.s_2,
        value: Conditions,
    ) {
        writer.e0("id")
        val id = value.id
        FieldBuilder.writeStringAndName(id, "value", writer, id, "conditions")
        P4.c_2.c(ConditionsAdapterRef).b(writer, customScalarAdapters, value.conditions)
    }

    override fun o(
        reader: T4.e_2,
        customScalarAdapters: P4.s_2,
    ): Conditions {
        var id: String? = null
        var conditions: ConditionsList? = null

        while (true) {
            when (reader.X(FIELD_NAMES)) {
                0 -> id = FieldBuilder.readString(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
                1 -> conditions = P4.c_2.c(ConditionsAdapterRef).o(reader, customScalarAdapters)
                else -> break
            }
        }

        if (id == null) {
            app.ui5.I7_2.a(reader, "id")
            throw NullPointerException()
        }
        // A missing conditions entry is reported to I7_2.a with its field name, and then the
        // NullPointerException is thrown.
        if (conditions == null) {
            app.ui5.I7_2.a(reader, "conditions")
            throw NullPointerException()
        }

        return Conditions(id, conditions)
    }
}
