/*
 * Converts an AppLogo to and from a JSON object with an id string and an optional appLogoURL.
 * toJson writes the fields in FIELD_NAMES order. fromJson gathers values in local variables until
 * the reader yields no listed name, then builds the AppLogo.
 */
package app.graphql.adapter

import P4.a_2 as Adapter
import P4.c_2 as Adapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import app.ui5.MissingFieldException
import app.graphql.util.FieldBuilder
import app.graphql.adapters.ValueAdapter
import app.model.AppLogo
import io.ktor.http.Url

/*
Handles the serialization and deserialization of an `AppLogo` object for GraphQL.
The FieldBuilder write helper writes a field's value followed by the name of the next field.
 */

internal object AppLogoAdapter2 : Adapter<AppLogo> {
  /**
   * The positions in this list are the branch numbers in fromJson, so reordering it without
   * changing the when branches would store values in the wrong variables.
   */
  val FIELD_NAMES = listOf("id", "appLogoURL")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AppLogo,
  ) {
    writer.name("id")
    value.id.let({
      FieldBuilder.writeStringField(it, "value", writer, it, "appLogoURL")
    })
    Adapters.nullable(ValueAdapter).toJson(writer, customScalarAdapters, value.appLogoURL)

  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppLogo {
    var id: String? = null

    var appLogoURL: Url? = null
    while(true) {
      when(reader.selectName(FIELD_NAMES)) {
        0 -> {
          id =
              FieldBuilder.readString(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
        }

        1 -> {
          appLogoURL = Adapters.nullable(ValueAdapter).fromJson(reader, customScalarAdapters) as Url?
        }

        else -> {
          // Only id is checked here, so appLogoURL stays null when the field is absent or null in
          // the JSON.
          if (id == null) {
            throw MissingFieldException.missingField(reader, "id")
          }

          return AppLogo(id, appLogoURL)
        }
      }
    }
  }
}
