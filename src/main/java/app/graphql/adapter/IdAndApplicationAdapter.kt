/*
 * Maps an object holding an id string and an application to and from IdAndApplicationData, with
 * MobileAppPushSettingsAdapter handling the nested application. b emits "id" and then
 * "application" in that order, while o collects both in whatever order the reader.X indices
 * arrive.
 */
package app.graphql.adapter

import app.model.ApplicationData2
import app.model.IdAndApplicationData
import T4.X
import T4.e0
import T4.v

internal object IdAndApplicationAdapter : P4.a_2<IdAndApplicationData> {
    internal val RESPONSE_NAMES = listOf(
        "id",
        "application",
    )

    public override fun b(
        writer: T4.f_2,
        customScalarAdapters: P4.s_2,
        `value`: IdAndApplicationData,
    ) {
        writer.e0("id")
        writer.v(`value`.id)

        writer.e0("application")
        P4.c_2.c(MobileAppPushSettingsAdapter).b(writer, customScalarAdapters, value.application)
    }

    public override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2):
            IdAndApplicationData {
        var id: String? = null
        var application: ApplicationData2? = null

        while(true) {
            // The index is a position in RESPONSE_NAMES: 0 sets id, 1 sets application, and any
            // other value ends the loop; a repeated index overwrites the earlier value.
            when (reader.X(RESPONSE_NAMES)) {
                0 -> id = readString(reader, customScalarAdapters)

                1 -> application = P4.c_2.c(MobileAppPushSettingsAdapter).o(reader, customScalarAdapters)
                else -> break
            }
        }

        return IdAndApplicationData(
          id = id ?:
              throw app.ui5.I7_2.a(reader, "id"),
          application = application ?:
              throw app.ui5.I7_2.a(reader, "application")
        )
    }
}
