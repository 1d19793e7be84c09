/*
 * Converts a MoneyV2 to and from JSON with three required fields: __typename; the amount, kept as
 * the string read (for example "19.99", not a parsed number); and a currency code mapped onto the
 * Codes.CurrencyCode enum by raw value.
 */
package app.graphql.adapters2

import app.graphql.Codes
import app.graphql.Collections
import app.graphql.Json
import app.graphql.Types
import app.storefront3.MoneyV2
import app.ui5.MissingFieldException

object MoneyV2Adapter5 : Types.Adapter<MoneyV2> {
  val RESPONSE_NAMES =
    Collections.Lists.of(
      "__typename",
      "amount",
      "currencyCode"
    )


  override fun toJson(
    writer: Json.JsonWriter,
    customScalarAdapters: Types.CustomScalarAdapters,
    value: MoneyV2
  ) {
    writer.name("__typename")
    Types.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("amount")
    Types.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.amount)
    writer.name("currencyCode")
    // Only the enum is kept, so a code read as UNKNOWN__ is written back as UNKNOWN__'s own
    // rawValue, not the string that arrived.
    writer.value(value.currencyCode.rawValue)
  }

  override fun fromJson(
    reader: Json.JsonReader,
    customScalarAdapters: Types.CustomScalarAdapters
  ): MoneyV2 {
    var typename: String? = null
    var amount: String? = null
    var currencyCode: Codes.CurrencyCode? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          typename = Types.Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        }
        1 -> {
          amount = Types.Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        }
        2 -> {
          val rawValue = reader.nextString()!!
          // Codes this client does not know map to UNKNOWN__
          currencyCode =
              Codes.CurrencyCode.entries.firstOrNull { it.rawValue == rawValue }
                  ?: Codes.CurrencyCode.UNKNOWN__
        }
        else -> break
      }
    }
    if (typename == null) {
      throw MissingFieldException.missingField(reader, "__typename")
    }
    if (amount == null) {
      throw MissingFieldException.missingField(reader, "amount")
    }
    // currencyCode can only be null here if its key never appeared, since any string read yields
    // some enum value.
    if (currencyCode == null) {
      throw MissingFieldException.missingField(reader, "currencyCode")
    }
    return MoneyV2(
      typename = typename,
      amount = amount,
      currencyCode = currencyCode,
    )
  }
}
