/*
 * Maps MobileAppData4 to and from a JSON object with a required id and an optional customer, and
 * converts customer through CustomerRankSettingsAdapter. Fields are written in list order, and
 * when reading they can arrive in any order because each one is chosen by its index in
 * RESPONSE_NAMES.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import P4.c_2 as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.util.FieldBuilder
import app.model.CustomerRankSettings
import app.model.MobileAppData4
import app.ui5.MissingFieldException

public object CustomerRefAdapter : Adapter<MobileAppData4> {
  /**
   * Index 0 is id and index 1 is customer in the when below, so the two must stay aligned.
   */
  public val RESPONSE_NAMES: List<String> = listOf("id", "customer")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MobileAppData4
  ) {
    writer.name("id")
    // writes the id value, then the next field name
    FieldBuilder.writeString(value.id, "value", writer, value.id, "customer")
    Adapters.nullable(Adapters.notNull(CustomerRankSettingsAdapter)).toJson(writer,
        customScalarAdapters, value.customer)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MobileAppData4 {
    var id: String? = null
    var customer: CustomerRankSettings? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = FieldBuilder.readString(reader, "reader", customScalarAdapters,
            "customScalarAdapters", "raw")
        // The cast to a nullable type keeps an explicit JSON null as null instead of failing the
        // cast.
        1 -> customer = Adapters.nullable(Adapters.notNull(CustomerRankSettingsAdapter)).fromJson(reader,
            customScalarAdapters) as CustomerRankSettings?
        else -> break
      }
    }
    // customer is optional, so id is the only field checked before construction.
    if (id == null) {
      MissingFieldException.missingField(reader, "id")
    }
    return MobileAppData4(id, customer)
  }
}
