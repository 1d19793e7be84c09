package app.graphql.type

import com.apollographql.apollo.api.EnumType

/** The Storefront API's LanguageCode enum: the values the app names and the languages the shop offers on the country and language page (JA, EN), and UNKNOWN__ for any other value the server sends. */
enum class LanguageCode(val rawValue: String) {
  JA("JA"),
  EN("EN"),
  UNKNOWN__("UNKNOWN__");

  /** The raw value, under the name some callers use. */
  val value: String get() = rawValue

  companion object {
    val type: EnumType = EnumType("LanguageCode", listOf("JA", "EN"))

    val allValues: List<LanguageCode> get() = knownValues().toList()

    fun knownValues(): Array<LanguageCode> = entries.filter { it != UNKNOWN__ }.toTypedArray()

    fun safeValueOf(rawValue: String): LanguageCode = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    /** safeValueOf under the name some adapters give it. */
    fun fromRawValue(rawValue: String): LanguageCode = safeValueOf(rawValue)
  }
}
