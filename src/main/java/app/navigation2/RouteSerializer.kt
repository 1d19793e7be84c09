/*
 * Hand-written serializer for FavoriteRoute's one optional Boolean. Reading fills in true when the
 * key is missing. Writing leaves the key out while it holds true, unless the format asks for
 * defaults, so only a false value shows up in the encoded route.
 */
package app.navigation2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** FavoriteRoute's serializer (its Companion, RouteSerializerProvider, hands it out): backButtonEnabled, true if absent. */
object RouteSerializer : KSerializer<FavoriteRoute> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("app.navigation2.FavoriteRoute") {
        element<Boolean>("backButtonEnabled", isOptional = true)
    }

    override fun deserialize(decoder: Decoder): FavoriteRoute = decoder.decodeStructure(descriptor) {
        // Bit 0 of seen records that backButtonEnabled was read. For example, {} ends with seen 0
        // and true, while {"backButtonEnabled":false} ends with seen 1 and false.
        var seen = 0
        var backButtonEnabled = true
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> { backButtonEnabled = decodeBooleanElement(descriptor, 0); seen = seen or 1 }
                CompositeDecoder.DECODE_DONE -> break
                else -> throw kotlinx.serialization.SerializationException("Unknown index $index")
            }
        }
        FavoriteRoute(seen, backButtonEnabled)
    }

    override fun serialize(encoder: Encoder, value: FavoriteRoute) = encoder.encodeStructure(descriptor) {
        // With Json's default encodeDefaults = false, a route holding true encodes as {}, and a
        // route holding false always writes the key.
        if (shouldEncodeElementDefault(descriptor, 0) || !value.backButtonEnabled) {
            encodeBooleanElement(descriptor, 0, value.backButtonEnabled)
        }
    }
}
