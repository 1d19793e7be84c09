/*
 * Writes DisplaySettings, an id plus four required display flags, and rebuilds it from a field
 * stream. Writing threads each value together with the name of the field after it, so the names in
 * FIELD_NAMES and the order of the calls must stay in step. Reading fills five nullable locals by
 * index and then rejects the record if any of them is still null.
 */
package app.graphql.adapter

import app.model.*
import app.graphql.util.FieldBuilder
import T4.X
import T4.e0

internal object DisplaySettingsAdapter : P4.a_2<DisplaySettings> {

    val FIELD_NAMES = listOf("id", "isDisplayNameKana", "isDisplayBirthdate", "isDisplayGender", "isDisplayPhone")

    override fun b(
        writer: T4.f_2,
        customScalarAdapters: P4.s_2,
        value: DisplaySettings,
    ) {
        writer.e0("id")
        val id = value.id
        // The names chain like this: the id call names "isDisplayNameKana", that flag's call names
        // "isDisplayBirthdate", and so on. isDisplayPhone comes last, so it is written directly
        // through booleanAdapter with no following name.
        FieldBuilder.writeStringAndName(id, "value", writer, id, "isDisplayNameKana")
        val booleanAdapter = P4.c_2.d
        FieldBuilder.writeBooleanAndName(value.isDisplayNameKana, booleanAdapter, writer, customScalarAdapters, "isDisplayBirthdate")
        FieldBuilder.writeBooleanAndName(value.isDisplayBirthdate, booleanAdapter, writer, customScalarAdapters, "isDisplayGender")
        FieldBuilder.writeBooleanAndName(value.isDisplayGender, booleanAdapter, writer, customScalarAdapters, "isDisplayPhone")
        booleanAdapter.b(writer, customScalarAdapters, value.isDisplayPhone)
    }

    override fun o(
        reader: T4.e_2,
        customScalarAdapters: P4.s_2,
    ): DisplaySettings {
        var id: String? = null
        var isDisplayNameKana: Boolean? = null
        var isDisplayBirthdate: Boolean? = null
        var isDisplayGender: Boolean? = null
        var isDisplayPhone: Boolean? = null

        while (true) {
            // Indexes 1 to 4 all use the same P4.c_2.d reader, and only the branch position
            // decides which flag gets the value. Swapping two entries in FIELD_NAMES would
            // therefore swap the flags without any error.
            when (reader.X(FIELD_NAMES)) {
                0 -> id = FieldBuilder.readString(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
                1 -> isDisplayNameKana = P4.c_2.d.o(reader, customScalarAdapters)
                2 -> isDisplayBirthdate = P4.c_2.d.o(reader, customScalarAdapters)
                3 -> isDisplayGender = P4.c_2.d.o(reader, customScalarAdapters)
                4 -> isDisplayPhone = P4.c_2.d.o(reader, customScalarAdapters)
                else -> break
            }
        }

        if (id == null) {
            app.ui5.I7_2.a(reader, "id")
            throw NullPointerException()
        }
        if (isDisplayNameKana == null) {
            app.ui5.I7_2.a(reader, "isDisplayNameKana")
            throw NullPointerException()
        }
        if (isDisplayBirthdate == null) {
            app.ui5.I7_2.a(reader, "isDisplayBirthdate")
            throw NullPointerException()
        }
        if (isDisplayGender == null) {
            app.ui5.I7_2.a(reader, "isDisplayGender")
            throw NullPointerException()
        }
        if (isDisplayPhone == null) {
            app.ui5.I7_2.a(reader, "isDisplayPhone")
            throw NullPointerException()
        }

        return DisplaySettings(id, isDisplayNameKana, isDisplayBirthdate, isDisplayGender, isDisplayPhone)
    }
}
