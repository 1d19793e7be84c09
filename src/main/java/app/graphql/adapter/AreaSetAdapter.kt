/*
 * Converts an AreaSet to and from JSON with the fields id and areas, and routes the areas object
 * through NodesAdapter3. fromJson loops over the matched field names and stores each into a local,
 * then checks for absent fields before it builds the result. toJson writes both fields in list
 * order.
 */
package app.graphql.adapter

import P4.a_2
import P4.c_2
import P4.s_2
import T4.e_2
import T4.f_2
import app.graphql.util.FieldBuilder
import app.model.AreaSet
import app.model.Areas
import app.ui5.I7_2

object AreaSetAdapter : a_2<AreaSet> {
  override fun fromJson(reader: e_2, customScalarAdapters: s_2): AreaSet {
    var id: String? = null
    var areas: Areas? = null
    // If the first name read matches neither entry, the loop ends at once and both locals stay
    // null for the checks below.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          id = FieldBuilder.readStringField(reader, "reader", customScalarAdapters,
              "customScalarAdapters", "raw")
        }
        1 -> {
          areas = c_2.obj(NodesAdapter3).fromJson(reader, customScalarAdapters)
        }
        else -> break
      }
    }
    if (id == null) {
      I7_2.missingField(reader, "id")
    }
    if (areas == null) {
      I7_2.missingField(reader, "areas")
    }
    return AreaSet(id = id, areas = areas)
  }

  override fun toJson(
    writer: f_2,
    customScalarAdapters: s_2,
    value: AreaSet,
  ) {
    writer.name("id")
    // Writes the id and then the name of the following field.
    FieldBuilder.writeStringField(value.id, "value", writer, value.id, "areas")
    c_2.obj(NodesAdapter3).toJson(writer, customScalarAdapters, value.areas)
  }

  val RESPONSE_NAMES: List<String> = listOf("id", "areas")}
