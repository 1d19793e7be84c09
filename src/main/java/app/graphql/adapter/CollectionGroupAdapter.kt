/*
 * Translates an object made of an id and a collectionGroup record into CollectionGroupResult and
 * back, with the nested record handled by CollectionGroupRecordAdapter. read fills local variables
 * as keys arrive in any order and assembles the result only after the loop ends. write always
 * emits "id" first and then "collectionGroup".
 */
package app.graphql.adapter

import app.ui5.MissingFieldException
import P4.a_2 as Adapter
import P4.c_2 as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model.CollectionGroup
import app.model.CollectionGroupResult

data object CollectionGroupAdapter: Adapter<CollectionGroupResult> {
  /**
   * Index 0 in read means "id" and index 1 means "collectionGroup", so the when branches depend on
   * this order.
   */
  val RESPONSE_FIELDS = listOf("id", "collectionGroup")
  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CollectionGroupResult {
    var id: kotlin.String? = null
    var collectionGroup: CollectionGroup? = null
    // Fields
    loop@ while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> id = Adapters.stringAdapter.read(reader, customScalarAdapters)
        1 -> collectionGroup = Adapters.notNull(CollectionGroupRecordAdapter).read(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Both fields are required, and a missing one is reported by name through missingField.
    return CollectionGroupResult(
      id = id ?: MissingFieldException.missingField(reader, "id"),
      collectionGroup = collectionGroup ?: MissingFieldException.missingField(reader, "collectionGroup")
    )
  }

  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CollectionGroupResult
  ) {
    writer.name("id")
    Adapters.stringAdapter.write(writer, customScalarAdapters, value.id)
    writer.name("collectionGroup")
    Adapters.notNull(CollectionGroupRecordAdapter).write(writer, customScalarAdapters, value.collectionGroup)
  }
}
