/*
 * Maps Language2 to and from a JSON object with an isoCode and an endonymName, both required on
 * read. The language code travels as text. write emits its rawValue directly, and read reads a
 * string and turns it back into a LanguageCode.
 */
package app.graphql.adapters2

import app.graphql.util.FieldBuilder as ReaderSupport
import P4.a_2 as Adapter
import P4.c_2 as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.type.LanguageCode as LanguageCodeHolder
import app.graphql.type.LanguageCode
import app.storefront3.Language2
import app.ui5.MissingFieldException

internal object CountryAdapter: Adapter<Language2> {
  val RESPONSE_NAMES: List<String> = listOf(
    "isoCode",
    "endonymName"
  )
  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Language2,
  ) {
    writer.name("isoCode");
    writer.value(value.isoCode.rawValue);
    writer.name("endonymName");
    Adapters.StringAdapter.write(writer, customScalarAdapters, value.endonymName);
  }

  override fun read(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Language2 {
    var `isoCode`: LanguageCode? = null
    var `endonymName`: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The string from ReaderSupport.readString goes through LanguageCode.safeValueOf, imported
        // here under the alias LanguageCodeHolder. The result lands in a nullable LanguageCode,
        // which the missing-field check below tests.
        0 -> `isoCode` = LanguageCodeHolder.safeValueOf(ReaderSupport.readString(reader, "reader", customScalarAdapters, "customScalarAdapters"))
        1 -> `endonymName` = Adapters.StringAdapter.read(reader, customScalarAdapters)
        else -> break
      }
    }
    return Language2(
      isoCode = `isoCode` ?: MissingFieldException.missingField(reader, "isoCode"),
      endonymName = `endonymName` ?: MissingFieldException.missingField(reader, "endonymName")
    )
  }
}
