/*
 * Uses a single viewer field, converted by ApplicationAdapter4, as the JSON form of a
 * ViewerQuery2. Parsing loops until no listed name matches, then checks that viewer was read.
 * Writing names the field and delegates the value.
 */
package app.graphql.adapter

import P4.a_2
import P4.c_2
import P4.s_2
import T4.e_2
import T4.f_2
import app.model.Viewer3
import app.model.ViewerQuery2
import app.ui5.I7_2

object ViewerQueryAdapter : a_2<ViewerQuery2> {
  override fun fromJson(reader: e_2, customScalarAdapters: s_2): ViewerQuery2 {
    var viewer: Viewer3? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          viewer = c_2.obj(ApplicationAdapter4).fromJson(reader, customScalarAdapters)
        }
        else -> break
      }
    }
    // If the first name read is not "viewer", the loop ends at once and this check is reached with
    // viewer still null.
    if (viewer == null) {
      I7_2.missingField(reader, "viewer")
    }
    return ViewerQuery2(viewer = viewer)
  }

  override fun toJson(
    writer: f_2,
    customScalarAdapters: s_2,
    value: ViewerQuery2,
  ) {
    writer.name("viewer")
    c_2.obj(ApplicationAdapter4).toJson(writer, customScalarAdapters, value.viewer)
  }

  val RESPONSE_NAMES: List<String> = listOf("viewer")}
