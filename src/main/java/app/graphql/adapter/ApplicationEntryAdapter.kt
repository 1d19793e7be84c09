/*
 * Maps an ApplicationEntry to and from the JSON fields id and application, and passes the nested
 * application through IdAndMobileAppAdapter2 in both directions. Parsing fills two nullable
 * locals, checks that each was set and builds the entry. Writing keeps the same
 * id-then-application order.
 */
package app.graphql.adapter

import P4.a_2
import P4.c_2
import P4.s_2
import T4.e_2
import T4.f_2
import app.graphql.util.FieldBuilder
import app.model.Application3
import app.model.ApplicationEntry
import app.ui5.I7_2

object ApplicationEntryAdapter : a_2<ApplicationEntry> {
  override fun fromJson(reader: e_2, customScalarAdapters: s_2): ApplicationEntry {
    var id: String? = null
    var application: Application3? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          id = FieldBuilder.readStringField(reader, "reader", customScalarAdapters,
              "customScalarAdapters", "raw")
        }
        1 -> {
          application = c_2.obj(IdAndMobileAppAdapter2).fromJson(reader, customScalarAdapters)
        }
        else -> break
      }
    }
    // These checks run in declaration order, so when both fields are absent the id check is
    // reached first.
    if (id == null) {
      I7_2.missingField(reader, "id")
    }
    if (application == null) {
      I7_2.missingField(reader, "application")
    }
    return ApplicationEntry(id = id, application = application)
  }

  override fun toJson(
    writer: f_2,
    customScalarAdapters: s_2,
    value: ApplicationEntry,
  ) {
    writer.name("id")
    // Writes the id and then the name of the following field.
    FieldBuilder.writeStringField(value.id, "value", writer, value.id, "application")
    // No writer.name call comes before this line because the helper above already wrote
    // "application". This call supplies only the value.
    c_2.obj(IdAndMobileAppAdapter2).toJson(writer, customScalarAdapters, value.application)
  }

  val RESPONSE_NAMES: List<String> = listOf("id", "application")}
