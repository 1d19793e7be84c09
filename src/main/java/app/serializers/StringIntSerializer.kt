package app.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.jsonPrimitive

/** An Int that the API may send as a number or as a string of digits; written as a string. */
object StringIntSerializer : KSerializer<Int> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("app.serializers.StringInt", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): Int =
        if (decoder is JsonDecoder) decoder.decodeJsonElement().jsonPrimitive.content.toInt() else decoder.decodeString().toInt()

    override fun serialize(encoder: Encoder, value: Int) = encoder.encodeString(value.toString())
}
