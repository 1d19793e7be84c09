package app.graphql.type

import com.apollographql.apollo.api.EnumType

/** The Storefront API's CountryCode enum: the values the app names and the countries the shop offers on the country and language page (JP, US), and UNKNOWN__ for any other value the server sends. */
enum class CountryCode(val rawValue: String) {
  JP("JP"),
  US("US"),
  UNKNOWN__("UNKNOWN__");

  /** The raw value, under the name some callers use. */
  val value: String get() = rawValue

  companion object {
    val type: EnumType = EnumType("CountryCode", listOf("JP", "US"))

    val allValues: List<CountryCode> get() = knownValues().toList()

    fun knownValues(): Array<CountryCode> = entries.filter { it != UNKNOWN__ }.toTypedArray()

    fun safeValueOf(rawValue: String): CountryCode = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
