/*
 * Encodes a UserAttribute as a two-element structure and rebuilds it from one. Each element is
 * delegated: index 0 goes to UserAttributeTypeSerializer and index 1 to
 * UserAttributeValueSerializer, so the nested objects keep their own handling of optional fields.
 * deserialize records element 0 as bit 1 and element 1 as bit 2, and builds the result only when
 * the mask is 3. serialize always writes both elements in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.solsano

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object UserAttributeSerializer : GeneratedSerializer<UserAttribute> {
    @OptIn(ExperimentalSerializationApi::class)
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.vanish.standard.dranebex.app.domain.model.UserAttribute", this, 2).apply {
            addElement("userAttributeType", isOptional = false)
            addElement("userAttributeValue", isOptional = false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Order must match the descriptor indices: type first, value second.
        return arrayOf(UserAttributeTypeSerializer, UserAttributeValueSerializer)
    }

    override fun deserialize(decoder: Decoder): UserAttribute {
        val dec: CompositeDecoder
        val descriptor: SerialDescriptor
        var index: Int
        var bitMask0: Int
        var local0: UserAttributeType?
        var local1: UserAttributeValue?
        descriptor = this.descriptor
        dec = decoder.beginStructure(descriptor)
        index = 0
        bitMask0 = 0
        local0 = null
        local1 = null
        while (true) {
            // Elements may arrive in any order, since each is stored by its index. -1 ends the
            // loop.
            index = dec.decodeElementIndex(descriptor)
            if (index == -1) break
            when (index) {
                0 -> {
                    // Nested decoding runs UserAttributeTypeSerializer.deserialize on this
                    // element, so a missing displayValue or unit inside it throws there, before
                    // this object's mask is checked.
                    local0 = dec.decodeSerializableElement(
                        descriptor,
                        0,
                        UserAttributeTypeSerializer,
                        local0
                    ) as UserAttributeType?
                    bitMask0 = bitMask0 or 1
                }

                1 -> {
                    // Any handling of the nested value's own fields happens inside
                    // UserAttributeValueSerializer, not here.
                    local1 = dec.decodeSerializableElement(
                        descriptor,
                        1,
                        UserAttributeValueSerializer,
                        local1
                    ) as UserAttributeValue?
                    bitMask0 = bitMask0 or 2
                }

                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        // Both elements are required
        if ((bitMask0 and 3) != 3) throwMissingFieldException(bitMask0, 3, descriptor)
        // Example: input with only userAttributeType gives mask 1, and 1 and 3 = 1, so the check
        // above throws. Past it, both locals are set.
        val result = UserAttribute(local0!!, local1!!)
        return result
    }

    override fun serialize(encoder: Encoder, value: UserAttribute) {
        val output: CompositeEncoder
        val descriptor: SerialDescriptor = this.descriptor
        output = encoder.beginStructure(descriptor)
        // Both elements are written unconditionally, since neither has a default.
        output.encodeSerializableElement(
            descriptor,
            0,
            UserAttributeTypeSerializer,
            value.userAttributeType
        )
        output.encodeSerializableElement(
            descriptor,
            1,
            UserAttributeValueSerializer,
            value.userAttributeValue
        )
        output.endStructure(descriptor)
    }
}
