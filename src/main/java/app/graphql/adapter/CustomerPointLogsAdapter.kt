/*
 * Decodes and encodes a customer's point log data: a type name, an id, a connection of point logs
 * and a nodes-only set of pending logs, all mapped to CustomerPointLogs. The two nested objects go
 * through PointLogsConnectionAdapter and NodesOnlyAdapter. All four fields are required on read,
 * and write emits them in the same order as RESPONSE_FIELDS.
 */
package app.graphql.adapter

import app.model.NodesOnlyData as NodesOnly
import app.ui5.MissingFieldException
import P4.a_2 as Adapter
import P4.c_2 as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model.CustomerPointLogs
import app.model.PointLogsConnection

data object CustomerPointLogsAdapter: Adapter<CustomerPointLogs> {
  /**
   * "__typename" is read and written like any other string here. The position of each name fixes
   * its branch number in read, from 0 for "__typename" to 3 for "pendingPointLogs".
   */
  val RESPONSE_FIELDS = listOf("__typename", "id", "pointLogs", "pendingPointLogs")
  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerPointLogs {
    var __typename: kotlin.String? = null
    var id: kotlin.String? = null
    var pointLogs: PointLogsConnection? = null
    var pendingPointLogs: NodesOnly? = null
    // Fields
    loop@ while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> __typename = Adapters.stringAdapter.read(reader, customScalarAdapters)
        1 -> id = Adapters.stringAdapter.read(reader, customScalarAdapters)
        2 -> pointLogs = Adapters.notNull(PointLogsConnectionAdapter).read(reader, customScalarAdapters)
        3 -> pendingPointLogs = Adapters.notNull(NodesOnlyAdapter).read(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Arguments are evaluated left to right, so when several fields are absent, missingField is
    // called first for "__typename", then "id", and so on down this list.
    return CustomerPointLogs(
      __typename = __typename ?: MissingFieldException.missingField(reader, "__typename"),
      id = id ?: MissingFieldException.missingField(reader, "id"),
      pointLogs = pointLogs ?: MissingFieldException.missingField(reader, "pointLogs"),
      pendingPointLogs = pendingPointLogs ?: MissingFieldException.missingField(reader, "pendingPointLogs")
    )
  }

  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CustomerPointLogs
  ) {
    writer.name("__typename")
    Adapters.stringAdapter.write(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    Adapters.stringAdapter.write(writer, customScalarAdapters, value.id)
    writer.name("pointLogs")
    Adapters.notNull(PointLogsConnectionAdapter).write(writer, customScalarAdapters, value.pointLogs)
    writer.name("pendingPointLogs")
    Adapters.notNull(NodesOnlyAdapter).write(writer, customScalarAdapters, value.pendingPointLogs)
  }
}
