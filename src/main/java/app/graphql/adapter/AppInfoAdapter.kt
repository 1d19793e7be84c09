/*
 * Converts an AppInfo, an alias for ApplicationWithProduct, to and from two JSON fields, id and
 * mobileApp, and hands the nested object to IdAndProductAdapter. fromJson fills local variables
 * until the reader matches no listed name, checks each one for absence, then builds the value.
 * toJson writes id first and the nested object second.
 */
package app.graphql.adapter

import P4.a_2
import P4.c_2
import P4.s_2
import T4.e_2
import T4.f_2
import app.graphql.util.FieldBuilder
import app.model.AppDetails
import app.model.ApplicationWithProduct as AppInfo
import app.ui5.I7_2

object AppInfoAdapter : a_2<AppInfo> {
  override fun fromJson(reader: e_2, customScalarAdapters: s_2): AppInfo {
    var id: String? = null
    var mobileApp: AppDetails? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          id = FieldBuilder.readStringField(reader, "reader", customScalarAdapters,
              "customScalarAdapters", "raw")
        }
        1 -> {
          mobileApp = c_2.obj(IdAndProductAdapter).fromJson(reader, customScalarAdapters)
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
    return AppInfo(id = id, mobileApp = mobileApp)
  }

  override fun toJson(
    writer: f_2,
    customScalarAdapters: s_2,
    value: AppInfo,
  ) {
    writer.name("id")
    // Writes the id and then the name of the following field.
    FieldBuilder.writeStringField(value.id, "value", writer, value.id, "mobileApp")
    c_2.obj(IdAndProductAdapter).toJson(writer, customScalarAdapters, value.mobileApp)
  }

  /**
   * Positions in this list must match the branches in fromJson: "id" is index 0 and "mobileApp" is
   * index 1. Reordering the list without the branches swaps which reader runs for which field.
   */
  val RESPONSE_NAMES: List<String> = listOf("id", "mobileApp")}
