/*
 * Converts UserAttributeValue to and from a three-element structure: a nullable slug, a required
 * displayValue and a nullable otherDisplayValue. deserialize reads elements in whatever order
 * decodeElementIndex gives them, accepts explicit nulls for the two nullable ones, and records
 * each seen element in a bit mask. It makes no missing-element check before calling the
 * constructor; instead it passes the mask as the second argument alongside the three decoded
 * values. serialize always writes displayValue, and writes the nullable elements only when they
 * are non-null or the encoder wants defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.solsano

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object UserAttributeValueSerializer : GeneratedSerializer<UserAttributeValue> {
    @OptIn(ExperimentalSerializationApi::class)
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.vanish.standard.dranebex.app.domain.model.UserAttributeValue", this, 3).apply {
            // slug and otherDisplayValue are optional; displayValue at index 1 is not.
            addElement("slug", isOptional = true)
            addElement("displayValue", isOptional = false)
            addElement("otherDisplayValue", isOptional = true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The nullable wrappers let descriptor consumers see that elements 0 and 2 may hold null.
        return arrayOf(
            String.serializer().nullable,
            String.serializer(),
            String.serializer().nullable
        )
    }

    override fun deserialize(decoder: Decoder): UserAttributeValue {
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
        // As in UserAttributeTypeSerializer, i stops the loop once decodeElementIndex returns -1.
        i = 1
        bitMask0 = 0
        local1 = null
        local2 = null
        while (i != 0) {
            index = dec.decodeElementIndex(descriptor)
            when (index) {
                -1 -> i = 0
                0 -> {
                    // An explicit null is accepted here, so local0 is null both when slug is
                    // absent and when it is null. Bit 1 still tells those two cases apart.
                    local0 =
                        dec.decodeNullableSerializableElement(
                            descriptor,
                            0,
                            String.serializer(),
                            local0
                        ) as String?
                    bitMask0 = bitMask0 or 1
                }

                1 -> {
                    // Read as a plain string. If this element never appears, local1 stays null and
                    // bit 2 stays clear.
                    local1 = dec.decodeStringElement(descriptor, 1)
                    bitMask0 = bitMask0 or 2
                }

                2 -> {
                    // Decoded the same way as slug; an explicit null and an absent element both
                    // leave local2 null.
                    local2 =
                        dec.decodeNullableSerializableElement(
                            descriptor,
                            2,
                            String.serializer(),
                            local2
                        ) as String?
                    bitMask0 = bitMask0 or 4
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // Example: input with only displayValue yields mask 2 with local0 and local2 null. Input
        // carrying all three elements yields mask 7.
        dec.endStructure(descriptor)
        // The constructor checks the seen-elements mask itself
        val result = UserAttributeValue(local0, bitMask0, local1, local2);
        return result
    }

    override fun serialize(encoder: Encoder, value: UserAttributeValue) {
        val output: CompositeEncoder
        val descriptor: SerialDescriptor = this.descriptor
        output = encoder.beginStructure(descriptor)
        // A null slug is omitted unless the encoder asks for defaults; a non-null slug is always
        // written.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.slug != null) output.encodeNullableSerializableElement(
            descriptor,
            0,
            String.serializer(),
            value.slug
        )
        output.encodeStringElement(descriptor, 1, value.displayValue)
        // The same rule applies to otherDisplayValue. deserialize leaves local2 null when the
        // element is omitted.
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.otherDisplayValue != null) output.encodeNullableSerializableElement(
            descriptor,
            2,
            String.serializer(),
            value.otherDisplayValue
        )
        output.endStructure(descriptor)
    }
}
