/*
 * Maps MobileAppSettingData to and from a JSON object with an id and a searchProductFilters
 * object, which ProductFilterNodesAdapter turns into its nodes list. Writing puts id first and
 * then the nested filters, matching the order in RESPONSE_NAMES. Both fields are required when
 * reading.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import P4.c_2 as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.util.FieldBuilder
import app.model.MobileAppSettingData
import app.model.ProductFilterNodes
import app.ui5.MissingFieldException

public object SearchProductFiltersRefAdapter : Adapter<MobileAppSettingData> {
  public val RESPONSE_NAMES: List<String> = listOf("id", "searchProductFilters")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MobileAppSettingData
  ) {
    writer.name("id")
    // writes the id value, then the next field name
    FieldBuilder.writeString(value.id, "value", writer, value.id, "searchProductFilters")
    // The searchProductFilters key was already written after the id value, so only the nested
    // object follows.
    Adapters.notNull(ProductFilterNodesAdapter).toJson(writer, customScalarAdapters,
        value.searchProductFilters)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MobileAppSettingData {
    var id: String? = null
    var searchProductFilters: ProductFilterNodes? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = FieldBuilder.readString(reader, "reader", customScalarAdapters,
            "customScalarAdapters", "raw")
        // Delegates the nested object to ProductFilterNodesAdapter; the cast to a non-null type
        // fails on a JSON null.
        1 -> searchProductFilters = Adapters.notNull(ProductFilterNodesAdapter).fromJson(reader,
            customScalarAdapters) as ProductFilterNodes
        else -> break
      }
    }
    if (id == null) {
      MissingFieldException.missingField(reader, "id")
    }
    if (searchProductFilters == null) {
      MissingFieldException.missingField(reader, "searchProductFilters")
    }
    return MobileAppSettingData(id, searchProductFilters)
  }
}
