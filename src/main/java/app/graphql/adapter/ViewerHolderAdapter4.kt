/*
 * Wraps one required "viewer" field into ViewerQuery3. The value is an ApplicationData, aliased
 * here as ViewerData3, and is converted by ApplicationAdapter9. Writing emits the name and then
 * the nested object; reading loops over a one-name list and then requires the value.
 */
package app.graphql.adapter

import app.model.ApplicationData as ViewerData3
import P4.a_2 as Adapter
import P4.c_2 as Adapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import app.model.ViewerQuery3
import app.ui5.MissingFieldException
import collections.SingletonLists

object ViewerHolderAdapter4 : Adapter<ViewerQuery3> {
    /**
     * Index 0 for "viewer" is the only branch that stores anything during reading.
     */
    val RESPONSE_NAMES: List<String> = SingletonLists.of("viewer")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ViewerQuery3) {
        writer.name("viewer")
        // The field name is written directly here, since there is no id field or writeField call
        // to carry it.
        Adapters.adapter(ApplicationAdapter9).toJson(writer, customScalarAdapters, value.viewer)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerQuery3 {
        var __viewer: ViewerData3? = null

        while (true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> __viewer = Adapters.adapter(ApplicationAdapter9).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }


        // An input with no "viewer" key, such as {}, throws MissingFieldException for "viewer".
        return ViewerQuery3(
                viewer = __viewer ?: throw MissingFieldException.create(reader, "viewer")
        )
    }
}
