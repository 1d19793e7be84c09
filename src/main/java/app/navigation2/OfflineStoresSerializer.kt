/*
 * Converts OfflineStores to and from a structure with two required String elements, brandId at
 * index 0 and areaId at index 1. childSerializers, the decode loop and serialize all share the
 * indices fixed by the descriptor at init, so the three must change together. Decoding sets bit 1
 * of seen for brandId and bit 2 for areaId, in whatever order the elements arrive, and the
 * OfflineStores constructor rejects any mask where those two bits are not both set. serialize
 * writes brandId, then areaId.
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
internal object OfflineStoresSerializer : GeneratedSerializer<OfflineStores> {
  override val descriptor: SerialDescriptor
  init {
    val desc = PluginGeneratedSerialDescriptor(
          serialName="com.garrerex.android.components.NavItem.OfflineStores",
          generatedSerializer = OfflineStoresSerializer,
          elementsCount=2)
    // elementsCount above must equal the two addElement calls, and their order sets the indices
    // used below.
    desc.addElement("brandId", isOptional = false)
    desc.addElement("areaId", isOptional = false)
    
    descriptor = desc
  }

  override final fun childSerializers(): Array<KSerializer<*>> {
    val idSerializer = ValueEscaperSerializer
    // One StringSerializer per element, in index order.
    val serializers = arrayOf<KSerializer<*>>(
          idSerializer, idSerializer)
    return serializers
  }

  override final fun deserialize(decoder: Decoder): OfflineStores {
    var seen: Int
    val desc = descriptor
    val input = decoder.beginStructure(desc)
    var tempBrandId: ValueEscaper? = null
    var tempAreaId: ValueEscaper? = null
    seen = 0
    var reading = true
    while(reading) {
      // Input with areaId before brandId works the same way: index 1 then index 0 makes seen 2,
      // then 3.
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
        1 -> {
          tempAreaId = input.decodeSerializableElement(
                                descriptor = desc,
                                index = 1,
                                deserializer = ValueEscaperSerializer,
                                previousValue = tempAreaId)
          seen = (seen or 2)
        }
        else -> {
          // Any index other than 0, 1 or -1 ends decoding with an error.
          throw UnknownFieldException(index)
        }
      }
    }
    
    input.endStructure(desc)
    // If the input ended with only brandId, seen is 1 here, and the constructor throws instead of
    // building a value.
    return OfflineStores(seen, tempBrandId, tempAreaId)
  }

  override final fun serialize(encoder: Encoder, `value`: OfflineStores) {
    val desc = descriptor
    val output = encoder.beginStructure(desc)
    val idSerializer = ValueEscaperSerializer
    val brandId = `value`.brandId
    output.encodeSerializableElement(
          desc,
          0,
          idSerializer,
          brandId)
    
    val areaId = `value`.areaId
    output.encodeSerializableElement(desc, 1, idSerializer, areaId)
    output.endStructure(desc)
  }

  override final fun typeParametersSerializers(): Array<KSerializer<*>> {
    return EMPTY_SERIALIZER_ARRAY
  }
}
