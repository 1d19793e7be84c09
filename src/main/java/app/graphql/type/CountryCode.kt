package app.graphql.type

import com.apollographql.apollo.api.EnumType

/** The Storefront API's CountryCode enum: the values the app names, and UNKNOWN__ for any other value the server sends. */
enum class CountryCode(val rawValue: String) {
  JP("JP"),
  UNKNOWN__("UNKNOWN__");

  /** The raw value, under the name some callers use. */
  val value: String get() = rawValue

  companion object {
    val type: EnumType = EnumType("CountryCode", listOf("JP"))

    val allValues: List<CountryCode> get() = knownValues().toList()

    fun knownValues(): Array<CountryCode> = entries.filter { it != UNKNOWN__ }.toTypedArray()

    fun safeValueOf(rawValue: String): CountryCode = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
