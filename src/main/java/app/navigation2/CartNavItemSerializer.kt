/*
 * Converts CartRoute to and from a structure with one optional Boolean element, backButtonEnabled,
 * through kotlinx.serialization's GeneratedSerializer interface. The descriptor built at init
 * lists that element, and childSerializers supplies BooleanSerializer for it at the same index.
 * deserialize collects the element into a local and a seen bit mask and passes both to a CartRoute
 * constructor. serialize writes the element when the encoder wants defaults or when the value is
 * false.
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
internal object CartNavItemSerializer : GeneratedSerializer<CartRoute> {
  override val descriptor: SerialDescriptor
  init {
    val desc = PluginGeneratedSerialDescriptor(
          serialName="com.garrerex.android.components.NavItem.Cart",
          generatedSerializer = CartNavItemSerializer,
          elementsCount=1)
    desc.addElement("backButtonEnabled", isOptional = true)
    
    descriptor = desc
  }

  override final fun childSerializers(): Array<KSerializer<*>> {
    val serializers = arrayOf<KSerializer<*>>(
          BooleanSerializer)
    return serializers
  }

  override final fun deserialize(decoder: Decoder): CartRoute {
    var seen: Int
    val desc = descriptor
    val input = decoder.beginStructure(desc)
    // false is a placeholder. When the element is absent, seen stays 0, and that 0 goes to the
    // CartRoute constructor together with this value.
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
          // Any index other than 0 or the end code -1 is rejected, so input with an element this
          // descriptor does not list fails decoding.
          throw UnknownFieldException(index)
        }
      }
    }
    
    input.endStructure(desc)
    return CartRoute(seen, tempBackButtonEnabled)
  }

  override final fun serialize(encoder: Encoder, `value`: CartRoute) {
    val desc = descriptor
    val output = encoder.beginStructure(desc)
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
