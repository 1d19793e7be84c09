package app.graphql.type

import com.apollographql.apollo.api.EnumType

/** The Storefront API's CurrencyCode enum: the values the app names, and UNKNOWN__ for any other value the server sends. */
enum class CurrencyCode(val rawValue: String) {
  JPY("JPY"),
  UNKNOWN__("UNKNOWN__");

  /** The raw value, under the name some callers use. */
  val value: String get() = rawValue

  companion object {
    val type: EnumType = EnumType("CurrencyCode", listOf("JPY"))

    val allValues: List<CurrencyCode> get() = knownValues().toList()

    fun knownValues(): Array<CurrencyCode> = entries.filter { it != UNKNOWN__ }.toTypedArray()

    /** The known values as a list, as some adapters name them. */
    val knownValues: List<CurrencyCode> get() = knownValues().toList()

    fun safeValueOf(rawValue: String): CurrencyCode = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
