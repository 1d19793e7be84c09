/*
 * Maps MoneyV22 to and from a JSON object of __typename, amount and currencyCode, all required on
 * read. amount is kept as text, with no numeric parsing in either direction, and currencyCode
 * travels as the enum's rawValue.
 */
package app.graphql.adapters2

import app.graphql.util.FieldBuilder as ReaderSupport
import P4.a_2 as Adapter
import P4.c_2 as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.type.CurrencyCode
import app.storefront3.MoneyV22
import app.ui5.MissingFieldException

object MoneyV2Adapter3: Adapter<MoneyV22> {
  val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
    "amount",
    "currencyCode"
  )
  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MoneyV22,
  ) {
    writer.name("__typename");
    Adapters.StringAdapter.write(writer, customScalarAdapters, value.typename);
    writer.name("amount");
    Adapters.StringAdapter.write(writer, customScalarAdapters, value.amount);
    writer.name("currencyCode");
    // rawValue is emitted as a plain JSON string through writer.value rather than through a string
    // adapter.
    writer.value(value.currencyCode.rawValue);
  }

  override fun read(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): MoneyV22 {
    var `typename`: String? = null
    var `amount`: String? = null
    var `currencyCode`: CurrencyCode? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> `typename` = Adapters.StringAdapter.read(reader, customScalarAdapters)
        1 -> `amount` = Adapters.StringAdapter.read(reader, customScalarAdapters)
        // The lookup runs over CurrencyCode.entries and compares each rawValue. A code string that
        // matches no entry becomes CurrencyCode.UNKNOWN__, so the field is never null once its key
        // has been seen. missingField below therefore fires only when currencyCode is absent. The
        // unmatched original text is dropped.
        2 -> `currencyCode` = ReaderSupport.readString(reader, "reader", customScalarAdapters, "customScalarAdapters").let { searchValue -> CurrencyCode.entries.find { it.rawValue == searchValue } } ?: CurrencyCode.UNKNOWN__
        else -> break
      }
    }
    return MoneyV22(
      typename = `typename` ?: MissingFieldException.missingField(reader, "__typename"),
      amount = `amount` ?: MissingFieldException.missingField(reader, "amount"),
      currencyCode = `currencyCode` ?: MissingFieldException.missingField(reader, "currencyCode")
    )
  }
}
