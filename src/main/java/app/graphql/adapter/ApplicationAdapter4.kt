/*
 * Maps an object with an id and a required application field to Viewer3 and back, passing the
 * nested application to ApplicationAdapter. Both methods work inside an object the caller has
 * opened, so neither begins nor ends it.
 */
package app.graphql.adapter

import app.model.ViewerApplication as Application
import app.ui5.MissingFieldException
import P4.a_2 as Adapter
import P4.c_2 as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model.Viewer4 as Viewer3

data object ApplicationAdapter4: Adapter<Viewer3> {
  val RESPONSE_FIELDS = listOf("id", "application")
  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Viewer3 {
    var id: kotlin.String? = null
    var application: Application? = null
    // Fields
    loop@ while (true) {
      // Branch numbers follow the order of RESPONSE_FIELDS: 0 is "id" and 1 is "application".
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> id = Adapters.stringAdapter.read(reader, customScalarAdapters)
        1 -> application = Adapters.notNull(ApplicationAdapter).read(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Any field still unset after the loop goes to MissingFieldException.missingField with its
    // name, so both fields are required.
    return Viewer3(
      id = id ?: MissingFieldException.missingField(reader, "id"),
      application = application ?: MissingFieldException.missingField(reader, "application")
    )
  }

  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Viewer3
  ) {
    writer.name("id")
    Adapters.stringAdapter.write(writer, customScalarAdapters, value.id)
    writer.name("application")
    Adapters.notNull(ApplicationAdapter).write(writer, customScalarAdapters, value.application)
  }
}
