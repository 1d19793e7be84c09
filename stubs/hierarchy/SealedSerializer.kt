// kotlinx-serialization's SealedClassSerializer (SealedSerializer) and the builder of its descriptor: a "type"
// string element and a contextual "value" element named after the base class.
@file:OptIn(InternalSerializationApi::class)
package hierarchy

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

typealias SealedSerializer = SealedClassSerializer<*>

class SealedDescriptorBuilder(val serializer: SealedSerializer, val kind: Int) : (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        builder.element("type", String.serializer().descriptor)
        builder.element(
            "value",
            buildSerialDescriptor("kotlinx.serialization.Sealed<${serializer.baseClass.simpleName}>", SerialKind.CONTEXTUAL)
        )
    }
}
