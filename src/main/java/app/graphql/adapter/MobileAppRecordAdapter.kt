/*
 * Reads and writes ApplicationSummary (imported as ApplicationSummaryDetailData), a JSON object
 * with an id and a nested mobileApp that MobileAppSummaryAdapter turns into MobileAppSummary.
 * fromJson gathers both keys in any order, requires both and then builds the result. toJson writes
 * id first, then the summary.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import P4.c_2 as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.util.FieldBuilder
import app.model.ApplicationSummary as ApplicationSummaryDetailData
import app.model.MobileAppSummary
import app.ui5.MissingFieldException

object MobileAppRecordAdapter: Adapter<ApplicationSummaryDetailData> {
    /**
     * selectName returns 0 for "id" and 1 for "mobileApp", matching the when branches below.
     */
    val RESPONSE_NAMES = listOf("id", "mobileApp")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApplicationSummaryDetailData {
        var id: String? = null
        var mobileApp: MobileAppSummary? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = FieldBuilder.readRaw(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
                1 -> mobileApp = Adapters.obj(MobileAppSummaryAdapter).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing or null id is reported before mobileApp is checked.
        if (id == null) {
            MissingFieldException.missingField(reader, "id")
        }
        if (mobileApp == null) {
            MissingFieldException.missingField(reader, "mobileApp")
        }

        return ApplicationSummaryDetailData(id, mobileApp )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ApplicationSummaryDetailData) {
        writer.name("id")
        FieldBuilder.writeNonNull(value.id, "value", writer, value.id, "mobileApp")
        Adapters.obj(MobileAppSummaryAdapter).toJson(writer, customScalarAdapters, value.mobileApp)
    }
}
