// kotlinx-serialization-json's element-name map helpers (JsonNamesMap.kt: namingStrategy(json) and the map's
// putUniqueName check), which the library keeps internal; written on its public Json and SerialDescriptor.
@file:OptIn(ExperimentalSerializationApi::class)
package mapping

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy

object NameMaps {
    /** The naming strategy of json, for class descriptors only. */
    fun namingPolicyOf(descriptor: SerialDescriptor, json: Json): JsonNamingStrategy? =
        if (descriptor.kind == StructureKind.CLASS) json.configuration.namingStrategy else null

    /** Adds name for index; a name that another element has already taken is an error. */
    fun putUniqueName(map: MutableMap<String, Int>, descriptor: SerialDescriptor, name: String, index: Int) {
        map[name]?.let { other ->
            throw SerializationException(
                "The suggested name '$name' for property ${descriptor.getElementName(index)} is already one of the names " +
                    "for property ${descriptor.getElementName(other)} in ${descriptor.serialName}"
            )
        }
        map[name] = index
    }
}
