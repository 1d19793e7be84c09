// kotlinx-serialization's SerialDescriptor (kotlinx.serialization.descriptors) under the names DispatchFunction's
// descriptor kinds use: elementCount() = elementsCount, elementName(i) = getElementName(i), kind(), elementAnnotations(i);
// EnumKind / ObjectKind / SealedKind = SerialKind.ENUM, StructureKind.OBJECT, PolymorphicKind.SEALED.
@file:OptIn(ExperimentalSerializationApi::class)
package descriptors

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind

typealias ElementDescriptor = SerialDescriptor

fun SerialDescriptor.elementCount(): Int = elementsCount
fun SerialDescriptor.elementName(index: Int): String = getElementName(index)
fun SerialDescriptor.kind(): SerialKind = kind
fun SerialDescriptor.elementAnnotations(index: Int): List<Annotation> = getElementAnnotations(index)

val EnumKind: SerialKind = SerialKind.ENUM
val ObjectKind: SerialKind = StructureKind.OBJECT
val SealedKind: SerialKind = PolymorphicKind.SEALED
