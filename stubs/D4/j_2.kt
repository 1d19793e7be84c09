// Stands for kotlinx-serialization-json's JsonElementSerializer descriptor lambdas (kotlinx.serialization.json): kinds 8-12 give
// the descriptors of JsonPrimitive, JsonNull, JsonLiteral, JsonObject and JsonArray.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package D4

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonLiteralSerializer
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class j_2(private val kind: Int) : () -> SerialDescriptor {
    override fun invoke(): SerialDescriptor = when (kind) {
        8 -> JsonPrimitive.serializer().descriptor
        9 -> JsonNull.serializer().descriptor
        10 -> JsonLiteralSerializer.descriptor
        11 -> JsonObject.serializer().descriptor
        else -> JsonArray.serializer().descriptor
    }
}
