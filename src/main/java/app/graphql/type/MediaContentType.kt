package app.graphql.type

import com.apollographql.apollo.api.EnumType

/** The Storefront API's MediaContentType enum: the app names none of its values, so each value read is UNKNOWN__. */
enum class MediaContentType(val rawValue: String) {
  UNKNOWN__("UNKNOWN__");

  /** The raw value, under the name some callers use. */
  val value: String get() = rawValue

  companion object {
    val type: EnumType = EnumType("MediaContentType", emptyList())

    val allValues: List<MediaContentType> get() = knownValues().toList()

    fun knownValues(): Array<MediaContentType> = entries.filter { it != UNKNOWN__ }.toTypedArray()

    fun safeValueOf(rawValue: String): MediaContentType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
