/*
 * Converts SearchResult to and from a structure with two required elements: a String query at
 * index 0 and a ProductQueryCondition at index 1. The query is handled as a primitive string
 * element, while the condition goes through ProductQueryCondition's own serializer as a nested
 * value. The decode loop sets bit 1 of seen for query and bit 2 for the condition, and the
 * SearchResult constructor rejects input where either bit is missing. serialize always writes both
 * elements, query first.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR")
package app.navigation2

import app.ui.list.ProductQueryCondition
import app.ui.list.ProductQueryCondition.`$serializer` as ProductQueryConditionSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@OptIn(InternalSerializationApi::class)
internal object SearchResultSerializer : GeneratedSerializer<SearchResult> {
  override val descriptor: SerialDescriptor
  init {
    val desc = PluginGeneratedSerialDescriptor(
          serialName="com.garrerex.android.components.NavItem.SearchResult",
          generatedSerializer = SearchResultSerializer,
          elementsCount=2)
    desc.addElement("query", isOptional = false)
    desc.addElement("productQueryCondition", isOptional = false)
    
    descriptor = desc
  }

  override final fun childSerializers(): Array<KSerializer<*>> {
    // The order must match the addElement calls: StringSerializer for index 0, the condition
    // serializer for index 1.
    val serializers = arrayOf<KSerializer<*>>(
          StringSerializer, ProductQueryConditionSerializer)
    return serializers
  }

  override final fun deserialize(decoder: Decoder): SearchResult {
    var seen: Int
    val desc = descriptor
    val input = decoder.beginStructure(desc)
    var tempQuery: String? = null
    var tempProductQueryCondition: ProductQueryCondition? = null
    seen = 0
    var reading = true
    while(reading) {
      val index = input.decodeElementIndex(desc)
      when (index) {
        -1 -> {
          reading = false
        }
        0 -> {
          // decodeStringElement reads the query directly, with no previousValue, so a repeated
          // query simply replaces the earlier one.
          tempQuery = input.decodeStringElement(desc, 0)
          seen = (seen or 1)
        }
        1 -> {
          // previousValue passes any condition already read, letting the format merge or replace
          // it when the element repeats.
          tempProductQueryCondition = input.decodeSerializableElement(
                                descriptor = desc,
                                index = 1,
                                deserializer = ProductQueryConditionSerializer,
                                previousValue = tempProductQueryCondition)
          seen = (seen or 2)
        }
        else -> {
          throw UnknownFieldException(index)
        }
      }
    }
    
    input.endStructure(desc)
    return SearchResult(seen, tempQuery, tempProductQueryCondition)
  }

  override final fun serialize(encoder: Encoder, `value`: SearchResult) {
    val desc = descriptor
    val output = encoder.beginStructure(desc)
    // Both elements are written unconditionally, because neither is optional in the descriptor.
    val query = `value`.query
    output.encodeStringElement(desc, 0, query)
    val conditionSerializer = ProductQueryConditionSerializer
    val productQueryCondition = `value`.productQueryCondition
    output.encodeSerializableElement(desc, 1, conditionSerializer, productQueryCondition)
    output.endStructure(desc)
  }

  override final fun typeParametersSerializers(): Array<KSerializer<*>> {
    return EMPTY_SERIALIZER_ARRAY
  }
}
