// kotlinx-serialization's EnumSerializer and EnumDescriptor (kotlinx.serialization.internal, @PublishedApi internal:
// not reachable from app code): an enum's constants and its descriptor, elements added by name (addElement).
// GeneratedDescriptor is SerialDescriptor, which the library's PluginGeneratedSerialDescriptor implements.
@file:OptIn(ExperimentalSerializationApi::class)
package generated

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.InternalSerializationApi

typealias GeneratedDescriptor = SerialDescriptor

/**
 * Holds name, constants and descriptor only; unlike the library's EnumSerializer, it neither
 * encodes nor decodes.
 */
class EnumValuesSerializer(
    val serialName: String,
    val values: Array<out Enum<*>>,
    val overriddenDescriptor: SerialDescriptor? = null,
)

@OptIn(InternalSerializationApi::class)
class EnumValuesDescriptor(override val serialName: String, private val capacity: Int) : SerialDescriptor {
    private val names = ArrayList<String>(capacity)
    private val optional = ArrayList<Boolean>(capacity)

    fun addElement(name: String, isOptional: Boolean) {
        names.add(name)
        optional.add(isOptional)
    }

    override val kind: SerialKind get() = SerialKind.ENUM
    override val elementsCount: Int get() = names.size
    override fun getElementName(index: Int): String = names[index]
    /**
     * An unknown name gives -1 here, where the library's descriptors give
     * CompositeDecoder.UNKNOWN_NAME (-3).
     */
    override fun getElementIndex(name: String): Int = names.indexOf(name)
    override fun getElementAnnotations(index: Int): List<Annotation> = emptyList()
    override fun getElementDescriptor(index: Int): SerialDescriptor =
        buildSerialDescriptor("$serialName.${names[index]}", StructureKind.OBJECT)
    override fun isElementOptional(index: Int): Boolean = optional[index]
    override fun toString(): String = names.joinToString(", ", "$serialName(", ")")
}
