/*
 * Maps an Applicant object of a required id and an optional waitingResult to the model and back,
 * with ObjectIdAdapter reading waitingResult as an IdOnlyEntry.
 */
package app.graphql.adapter

import app.model.Applicant
import app.model.IdOnlyEntry
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object WaitingResultAdapter : Adapter<app.model.Applicant> {

  val RESPONSE_NAMES = listOf("id", "waitingResult")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Applicant {
    var id: String? = null
    var waitingResult: IdOnlyEntry? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = reader.nextString()!!
        // nullable() outside obj() checks for JSON null first, so a null waitingResult is accepted
        // and stored as null. An absent key gives null too.
        1 -> waitingResult = ObjectIdAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return Applicant(
      id = id ?: missingField(reader, "id"),
      waitingResult = waitingResult
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Applicant) {
    writer.name("id")
    writer.value(value.id)
    writer.name("waitingResult")
    // The same wrapper chain writes null for a missing result, so the output always carries the
    // waitingResult key.
    ObjectIdAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.waitingResult)
  }
}
