/*
 * Maps an ApplicationInstall to and from its response form, and hands the nested application
 * object to MobileAppRecordAdapter (imported as ApplicationSummaryAdapter). Both id and
 * application are required: if either is still null once the loop ends, app.ui5.I7_2.a is called
 * with that field name.
 */
package app.graphql.adapter

import app.model.ApplicationInstall
import app.model.ApplicationSummary
import app.graphql.util.FieldBuilder
import T4.X
import T4.e0
import app.graphql.adapter.MobileAppRecordAdapter as ApplicationSummaryAdapter

public object ApplicationInstallAdapter : P4.a_2<ApplicationInstall> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "application")

    override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): ApplicationInstall {
        var id: String? = null
        var application: ApplicationSummary? = null
        while (true) {
            when (reader.X(RESPONSE_NAMES)) {
                0 -> id = FieldBuilder.readRawString(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
                // Index 1 matches "application", the second entry of RESPONSE_NAMES.
                1 -> application = P4.c_2.c(ApplicationSummaryAdapter).o(reader, customScalarAdapters)
                else -> break
            }
        }
        return ApplicationInstall(
                id = id ?: app.ui5.I7_2.a(reader, "id"),
                application = application ?: app.ui5.I7_2.a(reader, "application")
        )
    }

    override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value: ApplicationInstall) {
        writer.e0("id")
        // Writes the id value, then the name of the next field
        FieldBuilder.writeStringAndName(value.id, "value", writer, value.id, "application")
        // No e0 call comes first because "application" was named by writeStringAndName.
        P4.c_2.c(ApplicationSummaryAdapter).b(writer, customScalarAdapters, value.application)

    }
}
