/*
 * Reads and writes a Label as a four-element structure of id, code, name and nameKana, all
 * required. deserialize collects each element into a local while setting one bit per element, and
 * builds the Label only once the mask reaches 15. serialize writes the four elements in the same
 * index order. The id element goes through StringIntSerializer in both directions, while the three
 * text elements use plain string encoding. The descriptor's element order, the when branches, the
 * mask bits and childSerializers() must all agree.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.solsano

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import app.serializers.StringIntSerializer

object LabelSerializer : GeneratedSerializer<Label> {
    @OptIn(ExperimentalSerializationApi::class)
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.vanish.standard.dranebex.app.domain.model.Label", this, 4).apply {
            addElement("id", isOptional = false)
            addElement("code", isOptional = false)
            addElement("name", isOptional = false)
            addElement("nameKana", isOptional = false)
        }

    /**
     * Element 0 lists StringIntSerializer, so the descriptor-level view of id matches what
     * deserialize and serialize use.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringIntSerializer,
            String.serializer(),
            String.serializer(),
            String.serializer()
        )
    }

    override fun deserialize(decoder: Decoder): Label {
        val dec: CompositeDecoder
        val descriptor: SerialDescriptor
        var index: Int
        var bitMask0: Int
        var local1: String?
        var local2: String?
        var local3: String?
        var local0: Int
        descriptor = this.descriptor
        dec = decoder.beginStructure(descriptor)
        index = 0
        bitMask0 = 0
        // id starts at 0 and the strings start at null. The mask, not these values, tells whether
        // an element was seen.
        local0 = 0
        local1 = null
        local2 = null
        local3 = null
        while (true) {
            index = dec.decodeElementIndex(descriptor)
            if (index == -1) break
            when (index) {
                0 -> {
                    // The result is cast to Number and converted with toInt(), so any numeric type
                    // StringIntSerializer yields becomes an Int. A non-Number result throws
                    // ClassCastException.
                    local0 = (dec.decodeSerializableElement(
                        descriptor,
                        0,
                        StringIntSerializer,
                        local0
                    ) as Number).toInt()
                    bitMask0 = bitMask0 or 1
                }

                1 -> {
                    local1 = dec.decodeStringElement(descriptor, 1)
                    bitMask0 = bitMask0 or 2
                }

                2 -> {
                    local2 = dec.decodeStringElement(descriptor, 2)
                    bitMask0 = bitMask0 or 4
                }

                3 -> {
                    local3 = dec.decodeStringElement(descriptor, 3)
                    bitMask0 = bitMask0 or 8
                }

                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        // All four elements are required
        if ((bitMask0 and 15) != 15) throwMissingFieldException(bitMask0, 15, descriptor)
        // Example: when nameKana is absent the mask is 1+2+4 = 7, and 7 and 15 = 7, so the check
        // above throws. Here all four bits are set, so each !! finds an assigned string.
        val result = Label(local0, local1!!, local2!!, local3!!)
        return result
    }

    override fun serialize(encoder: Encoder, value: Label) {
        val output: CompositeEncoder
        val descriptor: SerialDescriptor = this.descriptor
        output = encoder.beginStructure(descriptor)
        // id is written through StringIntSerializer, the same serializer deserialize reads it
        // with, so a round trip keeps one encoding.
        output.encodeSerializableElement(descriptor, 0, StringIntSerializer, value.id)
        output.encodeStringElement(descriptor, 1, value.code)
        output.encodeStringElement(descriptor, 2, value.name)
        output.encodeStringElement(descriptor, 3, value.nameKana)
        output.endStructure(descriptor)
    }
}
