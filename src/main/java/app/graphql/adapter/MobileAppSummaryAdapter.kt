/*
 * Converts a MobileAppSummary to and from JSON with the fields id and mobileApp;
 * CustomerWrapperAdapter2 reads and writes the nested value. fromJson scans the matched names into
 * locals, checks that both were filled and builds the summary. toJson writes id through
 * FieldBuilder, which also names the next field, and then writes the nested object.
 */
package app.graphql.adapter

import P4.a_2
import P4.c_2
import P4.s_2
import T4.e_2
import T4.f_2
import app.graphql.util.FieldBuilder
import app.model.MobileAppSummary
import app.model.MobileAppSummaryDetails
import app.ui5.I7_2

object MobileAppSummaryAdapter : a_2<MobileAppSummary> {
  override fun fromJson(reader: e_2, customScalarAdapters: s_2): MobileAppSummary {
    var id: String? = null
    var mobileApp: MobileAppSummaryDetails? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          id = FieldBuilder.readStringField(reader, "reader", customScalarAdapters,
              "customScalarAdapters", "raw")
        }
        1 -> {
          // If mobileApp appears more than once, each occurrence is parsed and the last one is
          // kept.
          mobileApp = c_2.obj(CustomerWrapperAdapter2).fromJson(reader, customScalarAdapters)
        }
        else -> break
      }
    }
    if (id == null) {
      I7_2.missingField(reader, "id")
    }
    if (mobileApp == null) {
      I7_2.missingField(reader, "mobileApp")
    }
    return MobileAppSummary(id = id, mobileApp = mobileApp)
  }

  override fun toJson(
    writer: f_2,
    customScalarAdapters: s_2,
    value: MobileAppSummary,
  ) {
    writer.name("id")
    // Writes the id and then the name of the following field.
    FieldBuilder.writeStringField(value.id, "value", writer, value.id, "mobileApp")
    c_2.obj(CustomerWrapperAdapter2).toJson(writer, customScalarAdapters, value.mobileApp)
  }

  val RESPONSE_NAMES: List<String> = listOf("id", "mobileApp")}
