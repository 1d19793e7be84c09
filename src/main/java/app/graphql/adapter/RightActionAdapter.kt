/*
 * Maps RightActionData to and from a JSON object with an id and a nested rightAction object.
 * PageAdapter, imported as RightActionFieldAdapter, parses the nested part through obj().
 */
package app.graphql.adapter

import app.graphql.adapter.PageAdapter as RightActionFieldAdapter
import app.model.RightAction
import app.model.RightActionData
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object RightActionAdapter : Adapter<RightActionData> {
  val RESPONSE_NAMES = listOf("id", "rightAction")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): RightActionData {
    var id: String? = null
    var rightAction: RightAction? = null
    // Fields may come in either order, and each match stores into its local until selectName
    // yields an index with no branch.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = app.graphql.adapter.type.Id.fromJson(reader, customScalarAdapters)
        1 -> rightAction = RightActionFieldAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return RightActionData(
      id = id ?: missingField(reader, "id"),
      rightAction = rightAction ?: missingField(reader, "rightAction")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RightActionData,
  ) {
    // Output order is fixed as id, then rightAction, whatever order fromJson read them in.
    writer.name("id")
    app.graphql.adapter.type.Id.toJson(writer, customScalarAdapters, value.id)
    writer.name("rightAction")
    RightActionFieldAdapter.obj().toJson(writer, customScalarAdapters, value.rightAction)
  }
}
