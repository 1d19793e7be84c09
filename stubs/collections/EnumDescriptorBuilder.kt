// kotlinx-serialization's EnumSerializer descriptor builder (the lambda handed to buildSerialDescriptor): each enum
// constant becomes an element named by its name, with an object descriptor "serialName.constant".
@file:OptIn(InternalSerializationApi::class)
package collections

import generated.EnumValuesSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

class EnumDescriptorBuilder(val serializer: EnumValuesSerializer, val kind: Int) : (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        for (value in serializer.values) {
            builder.element(value.name, buildSerialDescriptor("${serializer.serialName}.${value.name}", StructureKind.OBJECT))
        }
    }
}
