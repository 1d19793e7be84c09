/*
 * Maps MobileAppInfoData to and from a JSON object with a required id and an optional customer,
 * and delegates customer to CustomerRankAdapter2. toJson writes into an object the caller has
 * already opened, and fromJson collects fields until selectName reports that none are left.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import P4.c_2 as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.util.FieldBuilder
import app.model.CustomerRank
import app.model.MobileAppInfoData
import app.ui5.MissingFieldException

public object CustomerOwnerAdapter : Adapter<MobileAppInfoData> {
  public val RESPONSE_NAMES: List<String> = listOf("id", "customer")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MobileAppInfoData
  ) {
    writer.name("id")
    // writes the id value, then the next field name
    FieldBuilder.writeString(value.id, "value", writer, value.id, "customer")
    // value.customer may be null here, which is why the non-null adapter is wrapped in nullable;
    // the customer key was already written after the id value.
    Adapters.nullable(Adapters.notNull(CustomerRankAdapter2)).toJson(writer, customScalarAdapters,
        value.customer)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MobileAppInfoData {
    var id: String? = null
    var customer: CustomerRank? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = FieldBuilder.readString(reader, "reader", customScalarAdapters,
            "customScalarAdapters", "raw")
        1 -> customer = Adapters.nullable(Adapters.notNull(CustomerRankAdapter2)).fromJson(reader,
            customScalarAdapters) as CustomerRank?
        else -> break
      }
    }
    // Only id is required; a missing customer key leaves customer null rather than failing.
    if (id == null) {
      MissingFieldException.missingField(reader, "id")
    }
    return MobileAppInfoData(id, customer)
  }
}
