/*
 * Maps CurrencyAmount2 to and from a JSON object of __typename, amount and currencyCode, all
 * required on read. amount stays a string in both directions, and the currency code crosses as its
 * rawValue text.
 */
package app.graphql.adapters2

import app.graphql.util.FieldBuilder as ReaderSupport
import P4.a_2 as Adapter
import P4.c_2 as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.type.CurrencyCode
import app.storefront3.CurrencyAmount2
import app.ui5.MissingFieldException

object CurrencyAmountAdapter2: Adapter<CurrencyAmount2> {
  val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
    "amount",
    "currencyCode"
  )
  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CurrencyAmount2,
  ) {
    writer.name("__typename");
    Adapters.StringAdapter.write(writer, customScalarAdapters, value.typename);
    writer.name("amount");
    Adapters.StringAdapter.write(writer, customScalarAdapters, value.amount);
    writer.name("currencyCode");
    writer.value(value.currencyCode.rawValue);
  }

  override fun read(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): CurrencyAmount2 {
    var `typename`: String? = null
    var `amount`: String? = null
    var `currencyCode`: CurrencyCode? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> `typename` = Adapters.StringAdapter.read(reader, customScalarAdapters)
        1 -> `amount` = Adapters.StringAdapter.read(reader, customScalarAdapters)
        // The string that is read is compared with the rawValue of each CurrencyCode entry. A
        // string that matches no entry becomes CurrencyCode.UNKNOWN__ instead of null, so an
        // unrecognised code still builds a CurrencyAmount2. As a result, only a missing
        // currencyCode key reaches missingField below. The unmatched text is not kept anywhere, so
        // write later emits the rawValue of UNKNOWN__ for it.
        2 -> `currencyCode` = ReaderSupport.readString(reader, "reader", customScalarAdapters, "customScalarAdapters").let { searchValue -> CurrencyCode.entries.find { it.rawValue == searchValue } } ?: CurrencyCode.UNKNOWN__
        else -> break
      }
    }
    return CurrencyAmount2(
      typename = `typename` ?: MissingFieldException.missingField(reader, "__typename"),
      amount = `amount` ?: MissingFieldException.missingField(reader, "amount"),
      currencyCode = `currencyCode` ?: MissingFieldException.missingField(reader, "currencyCode")
    )
  }
}
