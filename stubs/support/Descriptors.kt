// kotlinx-serialization's buildSerialDescriptor (kotlinx.serialization.descriptors), with its type parameters as
// an array and its builder as a function: Descriptors.build(name, kind, typeParameters, builder).
@file:OptIn(InternalSerializationApi::class)
package support

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

object Descriptors {
    fun build(
        serialName: String,
        kind: SerialKind,
        typeParameters: Array<SerialDescriptor>,
        builder: (ClassSerialDescriptorBuilder) -> Unit,
    ): SerialDescriptor = buildSerialDescriptor(serialName, kind, *typeParameters) { builder(this) }
}
