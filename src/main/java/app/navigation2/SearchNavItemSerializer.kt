/*
 * Converts SearchRoute to and from a structure with one optional Boolean element,
 * backButtonEnabled. The descriptor from init and childSerializers agree on BooleanSerializer at
 * index 0. deserialize reads the element if present, records it in bit 1 of seen, and passes the
 * mask and the value to a SearchRoute constructor. serialize asks the encoder whether defaults are
 * wanted; otherwise it writes the element only when the element is false.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR")
package app.navigation2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object SearchNavItemSerializer : GeneratedSerializer<SearchRoute> {
  override val descriptor: SerialDescriptor
  init {
    val desc = PluginGeneratedSerialDescriptor(
          serialName="com.garrerex.android.components.NavItem.Search",
          generatedSerializer = SearchNavItemSerializer,
          elementsCount=1)
    // isOptional = true means input may leave this element out without decoding failing here.
    desc.addElement("backButtonEnabled", isOptional = true)
    
    descriptor = desc
  }

  override final fun childSerializers(): Array<KSerializer<*>> {
    val serializers = arrayOf<KSerializer<*>>(
          BooleanSerializer)
    return serializers
  }

  override final fun deserialize(decoder: Decoder): SearchRoute {
    var seen: Int
    val desc = descriptor
    val input = decoder.beginStructure(desc)
    // Placeholder value. With the element absent, seen stays 0, and both go to SearchRoute.
    var tempBackButtonEnabled = false
    seen = 0
    var reading = true
    while(reading) {
      val index = input.decodeElementIndex(desc)
      when (index) {
        -1 -> {
          reading = false
        }
        0 -> {
          tempBackButtonEnabled = input.decodeBooleanElement(desc, 0)
          seen = (seen or 1)
        }
        else -> {
          throw UnknownFieldException(index)
        }
      }
    }
    
    input.endStructure(desc)
    return SearchRoute(seen, tempBackButtonEnabled)
  }

  override final fun serialize(encoder: Encoder, `value`: SearchRoute) {
    val desc = descriptor
    val output = encoder.beginStructure(desc)
    // shouldEncodeElementDefault is asked per element, so the format's settings decide the first
    // branch of the condition below.
    val encodeDefaults = output.shouldEncodeElementDefault(desc, 0)
    // The element is left out while it holds its default (true), unless defaults are encoded.
    if (if(encodeDefaults) true else !`value`.backButtonEnabled) {
        val backButtonEnabled = `value`.backButtonEnabled
        output.encodeBooleanElement(desc, 0, backButtonEnabled)
    }
    
    output.endStructure(desc)
  }

  override final fun typeParametersSerializers(): Array<KSerializer<*>> {
    return EMPTY_SERIALIZER_ARRAY
  }
}
