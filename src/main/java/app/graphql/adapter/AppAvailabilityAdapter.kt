/*
 * Maps an AppAvailability between its GraphQL response form and the model. o fills locals until
 * the dispatch value leaves the RESPONSE_NAMES cases, then builds the model, and b writes the
 * fields back in the same order. id and isAvailable are required, so a missing one goes to
 * app.ui5.I7_2.a with its field name, while usedAt may stay null.
 */
package app.graphql.adapter

import app.model.AppAvailability
import app.graphql.util.FieldBuilder
import T4.X
import T4.e0

public object AppAvailabilityAdapter : P4.a_2<AppAvailability> {
    /**
     * The list order sets the when branches, so "id" is 0, "isAvailable" 1 and "usedAt" 2;
     * reordering one without the other files values under the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "isAvailable", "usedAt")

    override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): AppAvailability {
        var id: String? = null
        var isAvailable: Boolean? = null
        var usedAt: Ae.r_2? = null
        while (true) {
            when (reader.X(RESPONSE_NAMES)) {
                0 -> id = FieldBuilder.readRawString(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
                1 -> isAvailable = P4.c_2.d.o(reader, customScalarAdapters)
                2 -> usedAt = P4.c_2.b(N4.a_2).o(reader, customScalarAdapters)
                else -> break
            }
        }
        return AppAvailability(
                id = id ?: app.ui5.I7_2.a(reader, "id"),
                isAvailable = isAvailable ?: app.ui5.I7_2.a(reader, "isAvailable"),
                usedAt = usedAt
        )
    }

    override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value: AppAvailability) {
        writer.e0("id")
        // Writes the id value, then the name of the next field
        FieldBuilder.writeStringAndName(value.id, "value", writer, value.id, "isAvailable")

        // No e0 call comes before this value because the line above already wrote "isAvailable";
        // this call names "usedAt" for the next line.
        FieldBuilder.writeAndName(value.isAvailable, P4.c_2.d, writer, customScalarAdapters, "usedAt")
        P4.c_2.b(N4.a_2).b(writer, customScalarAdapters, value.usedAt)

    }
}
