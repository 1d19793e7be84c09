package app.graphql.type

import com.apollographql.apollo.api.EnumType

/** The Storefront API's OrderFulfillmentStatus enum: the app names none of its values, so each value read is UNKNOWN__. */
enum class FulfillmentStatusEnum(val rawValue: String) {
  UNKNOWN__("UNKNOWN__");

  /** The raw value, under the name some callers use. */
  val value: String get() = rawValue

  companion object {
    val type: EnumType = EnumType("OrderFulfillmentStatus", emptyList())

    val allValues: List<FulfillmentStatusEnum> get() = knownValues().toList()

    fun knownValues(): Array<FulfillmentStatusEnum> = entries.filter { it != UNKNOWN__ }.toTypedArray()

    fun safeValueOf(rawValue: String): FulfillmentStatusEnum = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
