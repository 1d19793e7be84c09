/*
 * Maps ApplicationData4 to and from a JSON object with two required fields, id and mobileApp,
 * where mobileApp is handled by ProductRefAdapter2. toJson writes into an object that is already
 * open. fromJson passes either field to MissingFieldException.missingField when it is absent.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import P4.c_2 as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.util.FieldBuilder
import app.model.ApplicationData4
import app.model.ProductRef2
import app.ui5.MissingFieldException

public object MobileAppRefAdapter2 : Adapter<ApplicationData4> {
  public val RESPONSE_NAMES: List<String> = listOf("id", "mobileApp")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ApplicationData4
  ) {
    writer.name("id")
    // writes the id value, then the next field name
    FieldBuilder.writeString(value.id, "value", writer, value.id, "mobileApp")
    // The mobileApp name was emitted by the preceding writeString call, so only the nested object
    // is written here.
    Adapters.notNull(ProductRefAdapter2).toJson(writer, customScalarAdapters, value.mobileApp)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ApplicationData4 {
    var id: String? = null
    var mobileApp: ProductRef2? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = FieldBuilder.readString(reader, "reader", customScalarAdapters,
            "customScalarAdapters", "raw")
        // The cast to a non-null ProductRef2 makes a JSON null for mobileApp fail here instead of
        // at the check below.
        1 -> mobileApp = Adapters.notNull(ProductRefAdapter2).fromJson(reader,
            customScalarAdapters) as ProductRef2
        else -> break
      }
    }
    // Both fields are required, and each is checked separately before ApplicationData4 is built.
    if (id == null) {
      MissingFieldException.missingField(reader, "id")
    }
    if (mobileApp == null) {
      MissingFieldException.missingField(reader, "mobileApp")
    }
    return ApplicationData4(id, mobileApp)
  }
}
