/*
 * Converts UserAttributeType to and from a three-element structure whose first element, slug, may
 * be left out. deserialize tracks seen elements in a bit mask, requires the bits for displayValue
 * and unit, and fills a missing slug with the empty string that is also the constructor default.
 * serialize mirrors that: an empty slug is skipped unless the encoder asks for defaults, so a
 * value that is written and then read back comes back equal.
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

object UserAttributeTypeSerializer : GeneratedSerializer<UserAttributeType> {
    @OptIn(ExperimentalSerializationApi::class)
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.vanish.standard.dranebex.app.domain.model.UserAttributeType", this, 3).apply {
            // isOptional = true lets decoders accept input without slug; the other two elements
            // have no default.
            addElement("slug", isOptional = true)
            addElement("displayValue", isOptional = false)
            addElement("unit", isOptional = false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer(), String.serializer(), String.serializer())
    }

    override fun deserialize(decoder: Decoder): UserAttributeType {
        val dec: CompositeDecoder
        val descriptor: SerialDescriptor
        var index: Int
        var i: Int
        var bitMask0: Int
        var local0: String?
        var local1: String?
        var local2: String?
        descriptor = this.descriptor
        dec = decoder.beginStructure(descriptor)
        local0 = null;
        // i keeps the loop running and drops to 0 only when decodeElementIndex returns -1.
        i = 1
        bitMask0 = 0
        local1 = null
        local2 = null
        while (i != 0) {
            index = dec.decodeElementIndex(descriptor)
            when (index) {
                -1 -> i = 0
                0 -> {
                    local0 = dec.decodeStringElement(descriptor, 0)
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

                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        // displayValue and unit are required; a missing slug becomes ""
        if ((bitMask0 and 6) != 6) throwMissingFieldException(bitMask0, 6, descriptor)
        // Example: with slug missing the mask is 2 or 4 = 6, and 6 and 6 = 6, so the check passes
        // and slug becomes "". If unit is missing the mask is at most 3, and 3 and 6 = 2, so the
        // check throws.
        val result = UserAttributeType(local0 ?: "", local1!!, local2!!);
        return result
    }

    override fun serialize(encoder: Encoder, value: UserAttributeType) {
        val output: CompositeEncoder
        val descriptor: SerialDescriptor = this.descriptor
        output = encoder.beginStructure(descriptor)
        // An empty slug equals the default and is omitted unless shouldEncodeElementDefault says
        // the format wants defaults written. deserialize restores an omitted slug as "".
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.slug != "") output.encodeStringElement(
            descriptor,
            0,
            value.slug
        )
        output.encodeStringElement(descriptor, 1, value.displayValue)
        output.encodeStringElement(descriptor, 2, value.unit)
        output.endStructure(descriptor)
    }
}
