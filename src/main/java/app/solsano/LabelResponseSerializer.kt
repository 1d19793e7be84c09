/*
 * Converts LabelResponse to and from a three-element structure. deserialize loops over
 * decodeElementIndex, stores each element in a local, records it in a bit mask, and builds
 * LabelResponse only after all three bits are present. serialize writes code, item and total in
 * index order. The list element goes through LabelResponse.childSerializers[1], which wraps
 * LabelSerializer, so each label inside it is handled by that serializer. The indices 0, 1 and 2
 * set in descriptor must match the when branches, the mask bits and the constructor argument
 * order.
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
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object LabelResponseSerializer : GeneratedSerializer<LabelResponse> {
    @OptIn(ExperimentalSerializationApi::class)
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.vanish.standard.dranebex.app.domain.model.LabelResponse", this, 3).apply {
            addElement("code", isOptional = false)
            addElement("item", isOptional = false)
            addElement("total", isOptional = false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Reuses the list serializer held by LabelResponse, so descriptor consumers and element
        // decoding see the same instance. Slot 1 must stay non-null or the !! below throws.
        val itemSerializer = LabelResponse.childSerializers[1]
        return arrayOf(
            Int.serializer(),
            itemSerializer!!,
            Int.serializer()
        )
    }

    override fun deserialize(decoder: Decoder): LabelResponse {
        val source: Decoder
        val descriptor: SerialDescriptor
        var index: Int
        source = decoder
        descriptor = this.descriptor
        val dec = source.beginStructure(descriptor)
        // The same array childSerializers() reads; only index 1 is used below.
        val local = LabelResponse.childSerializers
        var local0: Int
        var local1: List<Label>?
        var local2: Int

        // Bit 1 marks code, bit 2 marks item and bit 4 marks total. The Int locals start at 0 and
        // local1 at null until their element arrives.
        var bitMask0 = 0
        local0 = 0
        local1 = null
        local2 = 0
        while (true) {
            index = dec.decodeElementIndex(descriptor)
            // -1 is CompositeDecoder.DECODE_DONE, the end of the structure. Any other index
            // outside 0..2 falls to the else branch and throws.
            if (index == -1) break
            when (index) {
                0 -> {
                    local0 = dec.decodeIntElement(
                        descriptor,
                        0
                    )
                    bitMask0 = bitMask0 or 1
                }

                // item is decoded through the list serializer from the companion array, with
                // local1 passed along as the previous value.
                1 -> {
                    @Suppress("UNCHECKED_CAST")
                    local1 =
                        dec.decodeSerializableElement(descriptor, 1, local[1]!!, local1)
                                as List<Label>?
                    bitMask0 = bitMask0 or 2
                }

                2 -> {
                    local2 = dec.decodeIntElement(
                        descriptor,
                        2
                    )
                    bitMask0 = bitMask0 or 4
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure runs before the mask check, so the structure is fully consumed even when an
        // element turns out to be missing.
        dec.endStructure(descriptor)
        // All three elements are required
        if ((bitMask0 and 7) != 7) throwMissingFieldException(bitMask0, 7, descriptor)
        // Example: input with code and total but no item gives mask 1 or 4 = 5, and 5 and 7 = 5,
        // so the check above throws. Reaching this line means local1 was assigned.
        val result = LabelResponse(
            local0,
            local1!!,
            local2
        )
        return result
    }

    /**
     * Writes every element in index order with no default skipping, so the output always carries
     * code, item and total.
     */
    override fun serialize(encoder: Encoder, value: LabelResponse) {
        val target: Encoder
        val output: CompositeEncoder
        val descriptor: SerialDescriptor
        target = encoder
        descriptor = this.descriptor
        output = target.beginStructure(descriptor)

        output.encodeIntElement(
            descriptor,
            0,
            value.code
        )
        // The cast is unchecked; the entry at slot 1 must be a serializer for List<Label>, as it
        // is now.
        @Suppress("UNCHECKED_CAST")
        output.encodeSerializableElement(
            descriptor,
            1,
            LabelResponse.childSerializers[1] as KSerializer<List<Label>>,
            value.item
        )
        output.encodeIntElement(
            descriptor,
            2,
            value.total
        )
        output.endStructure(descriptor)
    }
}
