/*
 * Turns a JSON object holding id and mobileApp into MobileAppDetailData and back. fromJson reads
 * id through FieldBuilder.readString and mobileApp through MobileAppDetailInfoAdapter. It keeps
 * each value in a local until no listed key remains. toJson writes the same two fields, id first.
 */
package app.graphql.adapter

import P4.c_2.notNull
import P4.a_2 as Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import app.graphql.util.FieldBuilder
import app.model.MobileAppDetailData
import app.model.MobileAppDetailInfo

object MobileAppDetailAdapter : Adapter<MobileAppDetailData> {
    /**
     * Index 0 selects id and index 1 selects mobileApp in fromJson, so the list order and the
     * branches must change together.
     */
    val RESPONSE_NAMES = listOf("id", "mobileApp")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileAppDetailData {
        var id: String? = null
        var mobileApp: MobileAppDetailInfo? = null

        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    id = FieldBuilder.readString(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
                }

                1 -> {
                    mobileApp = notNull(MobileAppDetailInfoAdapter).fromJson(reader, customScalarAdapters)
                }

                else -> {
                    // Both keys are required. An object with only id, or only mobileApp, makes
                    // missingField throw instead of returning partial data.
                    return MobileAppDetailData(
                        id = id ?: missingField(reader, "id"),
                        mobileApp = mobileApp ?: missingField(reader, "mobileApp")
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MobileAppDetailData) {
        writer.name("id")
        FieldBuilder.writeString(value.id, "value", writer, value.id, "mobileApp")
        notNull(MobileAppDetailInfoAdapter).toJson(writer, customScalarAdapters, value.mobileApp)
    }

}
