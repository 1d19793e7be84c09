/*
 * Converts CollectionGroupNavItem to and from a structure with one required String element,
 * collectionGroupId. The descriptor built at init names the element and marks it required, and
 * childSerializers gives StringSerializer at index 0. deserialize and serialize each run between
 * beginStructure and endStructure calls on the same descriptor. Decoding reads elements in
 * whatever order the decoder reports them until it returns -1, tracks what was read in a bit mask,
 * and hands the mask and the value to a CollectionGroupNavItem constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR")
package app.navigation2

import kotlin.String as ValueEscaper
import kotlinx.serialization.internal.StringSerializer as ValueEscaperSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object CollectionGroupNavItemSerializer : GeneratedSerializer<CollectionGroupNavItem> {
  override val descriptor: SerialDescriptor
  init {
    val desc = PluginGeneratedSerialDescriptor(
          serialName="com.garrerex.android.components.NavItem.CollectionGroup",
          generatedSerializer = CollectionGroupNavItemSerializer,
          elementsCount=1)
    desc.addElement("collectionGroupId", isOptional = false)
    
    descriptor = desc
  }

  override final fun childSerializers(): Array<KSerializer<*>> {
    val serializers = arrayOf<KSerializer<*>>(
          ValueEscaperSerializer)
    return serializers
  }

  override final fun deserialize(decoder: Decoder): CollectionGroupNavItem {
    var seen: Int
    val desc = descriptor
    val input = decoder.beginStructure(desc)
    // Stays null if the element never appears. seen then stays 0, and both reach the constructor
    // unchanged.
    var tempCollectionGroupId: ValueEscaper? = null
    seen = 0
    var reading = true
    while(reading) {
      val index = input.decodeElementIndex(desc)
      when (index) {
        -1 -> {
          reading = false
        }
        0 -> {
          // If the element occurs twice, the later read replaces the earlier one. previousValue
          // lets the format see the earlier value.
          tempCollectionGroupId = input.decodeSerializableElement(
                                descriptor = desc,
                                index = 0,
                                deserializer = ValueEscaperSerializer,
                                previousValue = tempCollectionGroupId)
          seen = (seen or 1)
        }
        else -> {
          throw UnknownFieldException(index)
        }
      }
    }
    
    input.endStructure(desc)
    return CollectionGroupNavItem(seen, tempCollectionGroupId)
  }

  override final fun serialize(encoder: Encoder, `value`: CollectionGroupNavItem) {
    val desc = descriptor
    val output = encoder.beginStructure(desc)
    // The element is written unconditionally, since it is not optional and has no default to skip.
    val idSerializer = ValueEscaperSerializer
    val collectionGroupId = `value`.collectionGroupId
    output.encodeSerializableElement(
          desc,
          0,
          idSerializer,
          collectionGroupId)
    
    output.endStructure(desc)
  }

  override final fun typeParametersSerializers(): Array<KSerializer<*>> {
    return EMPTY_SERIALIZER_ARRAY
  }
}
