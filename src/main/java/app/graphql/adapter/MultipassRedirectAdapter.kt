/*
 * Wraps the single required mobileAppMultipassRedirectURLCreate field of
 * MultipassRedirectUrlCreateData, delegating the nested object to
 * MultipassRedirectUrlCreateAdapter through obj(), which opens and closes that inner JSON object.
 * The local variable uses Url casing while the JSON name and model property use URL, so the string
 * keys here must match the schema spelling exactly.
 */
package app.graphql.adapter

import app.model.MobileAppMultipassRedirectURLCreate as MultipassRedirectUrlCreate
import app.model.MultipassRedirectUrlCreateData
import app.ui5.MissingFieldException
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object MultipassRedirectAdapter : Adapter<MultipassRedirectUrlCreateData> {
   val RESPONSE_NAMES: List<String> = listOf("mobileAppMultipassRedirectURLCreate") 

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MultipassRedirectUrlCreateData
    ) {
        writer.name("mobileAppMultipassRedirectURLCreate")
        MultipassRedirectUrlCreateAdapter.obj().toJson(writer, customScalarAdapters, value.mobileAppMultipassRedirectURLCreate)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MultipassRedirectUrlCreateData {
        var mobileAppMultipassRedirectUrlCreate: MultipassRedirectUrlCreate? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Index 0 is the only accepted name; any other selectName result ends the loop.
                0 -> mobileAppMultipassRedirectUrlCreate = MultipassRedirectUrlCreateAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If the name never appears, the variable is still null and missingField is consulted,
        // since this field has no nullable form.
        return MultipassRedirectUrlCreateData(
            mobileAppMultipassRedirectURLCreate = mobileAppMultipassRedirectUrlCreate ?: MissingFieldException.missingField(reader, "mobileAppMultipassRedirectURLCreate"),
        )
    }
}
