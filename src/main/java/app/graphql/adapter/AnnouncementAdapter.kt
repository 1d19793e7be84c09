/*
 * Converts an object holding an id and a nested announcement record between JSON and
 * AnnouncementResult, with the nested value handled by ItemKeyA. read expects the reader to be
 * positioned inside the object already, and write emits only name and value pairs. In both
 * directions the caller opens and closes the surrounding object.
 */
package app.graphql.adapter

import app.ui5.MissingFieldException
import P4.a_2 as Adapter
import P4.c_2 as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model.IdEntry as Announcement
import app.model.AnnouncementResult

data object AnnouncementAdapter: Adapter<AnnouncementResult> {
  /**
   * The numbers matched in read are positions in this list, so reordering or inserting names here
   * must be mirrored in the when branches.
   */
  val RESPONSE_FIELDS = listOf("id", "announcementByAnnouncementMasterID")
  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnnouncementResult {
    var id: kotlin.String? = null
    var announcementByAnnouncementMasterID: Announcement? = null
    // Fields
    loop@ while (true) {
      // A repeated key overwrites the earlier value, and any result other than 0 or 1 ends the
      // loop.
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> id = Adapters.stringAdapter.read(reader, customScalarAdapters)
        1 -> announcementByAnnouncementMasterID = Adapters.notNull(ItemKeyA).read(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return AnnouncementResult(
      id = id ?: MissingFieldException.missingField(reader, "id"),
      announcementByAnnouncementMasterID = announcementByAnnouncementMasterID
        ?: MissingFieldException.missingField(reader, "announcementByAnnouncementMasterID")
    )
  }

  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AnnouncementResult
  ) {
    writer.name("id")
    Adapters.stringAdapter.write(writer, customScalarAdapters, value.id)
    writer.name("announcementByAnnouncementMasterID")
    Adapters.notNull(ItemKeyA).write(writer, customScalarAdapters, value.announcementByAnnouncementMasterID)
  }
}
