/*
 * Reads and writes an Application as a JSON object with the keys id and appAsset. fromJson stores
 * each key in a local as it arrives, in any order, and builds the Application once selectName
 * reports no further listed key. toJson writes id, then hands appAsset to AppAssetValueAdapter.
 * ApplicationAdapter9 reads its application field through this object.
 */
package app.graphql.adapter

import P4.c_2.nullable
import P4.c_2.notNull
import P4.a_2 as Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import app.graphql.util.FieldBuilder
import app.model.AppLogo as AppAsset
import app.graphql.adapter.AppLogoAdapter2 as AppAssetValueAdapter
import app.model.Application

object AppAssetAdapter : Adapter<Application> {
    /**
     * Each index is a when branch in fromJson, so reordering this list sends values to the wrong
     * fields.
     */
    val RESPONSE_NAMES = listOf("id", "appAsset")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Application {
        var id: String? = null
        var appAsset: AppAsset? = null

        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    id = FieldBuilder.readString(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
                }

                1 -> {
                    appAsset = nullable(notNull(AppAssetValueAdapter)).fromJson(reader, customScalarAdapters)
                }

                else -> {
                    // Only id is required: {"id":"a1"} yields appAsset = null, while an object
                    // without id makes missingField throw.
                    return Application(
                        id = id ?: missingField(reader, "id"),
                        appAsset = appAsset
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Application) {
        writer.name("id")
        // The next key name, appAsset, is passed as the last argument of FieldBuilder.writeString,
        // and no writer.name call for it appears before the next line.
        FieldBuilder.writeString(value.id, "value", writer, value.id, "appAsset")
        nullable(notNull(AppAssetValueAdapter)).toJson(writer, customScalarAdapters, value.appAsset)
    }

}
