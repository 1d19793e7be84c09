/*
 * Converts OfflineStoreAreas to and from a structure with one required String element, brandId.
 * The descriptor from init fixes the element name and index 0, and childSerializers, deserialize
 * and serialize all rely on them. deserialize loops over the indices the decoder reports, stores
 * brandId and sets bit 1 of seen, then calls the OfflineStoreAreas constructor that checks that
 * bit. serialize always writes brandId at index 0.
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
internal object OfflineStoreAreasSerializer : GeneratedSerializer<OfflineStoreAreas> {
  override val descriptor: SerialDescriptor
  init {
    val desc = PluginGeneratedSerialDescriptor(
          serialName="com.garrerex.android.components.NavItem.OfflineStoreAreas",
          generatedSerializer = OfflineStoreAreasSerializer,
          elementsCount=1)
    // isOptional = false lets the descriptor report this element as required, matching the seen
    // check in OfflineStoreAreas.
    desc.addElement("brandId", isOptional = false)
    
    descriptor = desc
  }

  override final fun childSerializers(): Array<KSerializer<*>> {
    val serializers = arrayOf<KSerializer<*>>(
          ValueEscaperSerializer)
    return serializers
  }

  override final fun deserialize(decoder: Decoder): OfflineStoreAreas {
    var seen: Int
    val desc = descriptor
    val input = decoder.beginStructure(desc)
    var tempBrandId: ValueEscaper? = null
    seen = 0
    var reading = true
    while(reading) {
      // -1 means there are no more elements. The loop keeps going across repeated indices, so a
      // repeated brandId overwrites the earlier one.
      val index = input.decodeElementIndex(desc)
      when (index) {
        -1 -> {
          reading = false
        }
        0 -> {
          tempBrandId = input.decodeSerializableElement(
                                descriptor = desc,
                                index = 0,
                                deserializer = ValueEscaperSerializer,
                                previousValue = tempBrandId)
          seen = (seen or 1)
        }
        else -> {
          throw UnknownFieldException(index)
        }
      }
    }
    
    // endStructure follows the loop so the decoder can finish the structure before the object is
    // built.
    input.endStructure(desc)
    return OfflineStoreAreas(seen, tempBrandId)
  }

  override final fun serialize(encoder: Encoder, `value`: OfflineStoreAreas) {
    val desc = descriptor
    val output = encoder.beginStructure(desc)
    val idSerializer = ValueEscaperSerializer
    val brandId = `value`.brandId
    output.encodeSerializableElement(
          desc,
          0,
          idSerializer,
          brandId)
    
    output.endStructure(desc)
  }

  override final fun typeParametersSerializers(): Array<KSerializer<*>> {
    return EMPTY_SERIALIZER_ARRAY
  }
}
