/*
 * Converts ListState, an id with a required passTickets NodesList, to and from Apollo JSON,
 * handing the list's object to NodesListAdapter through obj().
 */
package app.graphql.adapter

import app.model.ListState
import app.model.NodesList
import app.ui5.MissingFieldException
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object PassTicketsAdapter : Adapter<ListState> {
   /**
    * Order matters: "id" is index 0 and "passTickets" index 1 in the when below.
    */
   val RESPONSE_NAMES: List<String> = listOf("id", "passTickets") 

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ListState
    ) {
        writer.name("id")
        writer.value(value.id)
        writer.name("passTickets")
        NodesListAdapter.obj().toJson(writer, customScalarAdapters, value.passTickets)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListState {
        var id: String? = null
        var passTickets: NodesList? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // id is read straight from the reader instead of through StringAdapter, and the !!
                // makes a JSON null here throw NullPointerException.
                0 -> id = reader.nextString()!!
                1 -> passTickets = NodesListAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both fields are required, so either one still null after the loop is handed to
        // MissingFieldException.missingField.
        return ListState(
            id = id ?: MissingFieldException.missingField(reader, "id"),
            passTickets = passTickets ?: MissingFieldException.missingField(reader, "passTickets"),
        )
    }
}
