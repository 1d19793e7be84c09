package schema

import com.apollographql.apollo.api.EnumType

/** A Storefront API enum that InputAdapters reads and writes by its raw value; the app names none of its values, so every value it reads is UNKNOWN__. */
enum class ValueEnum(val rawValue: String) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("ValueEnum", emptyList())

    val knownValues: List<ValueEnum> = emptyList()

    fun safeValueOf(rawValue: String): ValueEnum = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
