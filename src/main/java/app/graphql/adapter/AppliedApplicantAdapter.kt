/*
 * Converts AppliedApplicant records, whose id and isApplied flag are required and whose applicant
 * may be absent. The writer chains id, the flag and the applicant in list order. The reader fills
 * three nullable locals until an index outside the list ends the loop.
 */
package app.graphql.adapter

import app.model.*
import app.graphql.util.FieldBuilder
import app.graphql.adapter.IdAndProductVariantShopifyApiIdAdapter as ApplicantAdapter
import T4.X
import T4.e0

internal object AppliedApplicantAdapter : P4.a_2<AppliedApplicant> {

    val FIELD_NAMES = listOf("id", "isApplied", "applicant")

    override fun b(
        writer: T4.f_2,
        customScalarAdapters: P4.s_2,
        value: AppliedApplicant,
    ) {
        writer.e0("id")
        val id = value.id
        FieldBuilder.writeStringAndName(id, "value", writer, id, "isApplied")
        val booleanAdapter = P4.c_2.d
        // The flag is written together with the next field name, "applicant", so no e0 call comes
        // before the applicant write below.
        FieldBuilder.writeBooleanAndName(value.isApplied, booleanAdapter, writer, customScalarAdapters, "applicant")
        P4.c_2.b(P4.c_2.c(ApplicantAdapter)).b(writer, customScalarAdapters, value.applicant)
    }

    override fun o(
        reader: T4.e_2,
        customScalarAdapters: P4.s_2,
    ): AppliedApplicant {
        var id: String? = null
        var isApplied: Boolean? = null
        var applicant: ApplicantProductVariant? = null

        while (true) {
            when (reader.X(FIELD_NAMES)) {
                0 -> id = FieldBuilder.readString(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
                1 -> isApplied = P4.c_2.d.o(reader, customScalarAdapters)
                // The nested adapter is wrapped in P4.c_2.b, and applicant gets no null check
                // after the loop. A response without it therefore yields an AppliedApplicant whose
                // applicant is null.
                2 -> applicant = P4.c_2.b(P4.c_2.c(ApplicantAdapter)).o(reader, customScalarAdapters)
                else -> break
            }
        }

        if (id == null) {
            app.ui5.I7_2.a(reader, "id")
            throw NullPointerException()
        }
        if (isApplied == null) {
            app.ui5.I7_2.a(reader, "isApplied")
            throw NullPointerException()
        }

        return AppliedApplicant(id, isApplied, applicant)
    }
}
