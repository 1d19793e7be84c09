// Stands for kotlinx-serialization's ClassSerialDescriptorBuilder (kotlinx.serialization.descriptors): a(name, descriptor, annotations, isOptional) = element(...).
package Me

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor

typealias a_2 = ClassSerialDescriptorBuilder

fun ClassSerialDescriptorBuilder.a(name: String, descriptor: SerialDescriptor, annotations: List<Annotation>, isOptional: Boolean) =
    element(name, descriptor, annotations, isOptional)
