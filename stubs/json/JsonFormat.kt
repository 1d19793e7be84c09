// kotlinx-serialization-json's JsonNames (JsonAlternativeNames, names() = names) and
// JsonNamingStrategy (NamingPolicy, serialNameFor(descriptor, name) = serialNameForJson with the name's index).
@file:OptIn(ExperimentalSerializationApi::class)
package json

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.json.JsonNamingStrategy

typealias JsonAlternativeNames = JsonNames
typealias NamingPolicy = JsonNamingStrategy

fun JsonNames.names(): Array<out String> = names

fun JsonNamingStrategy.serialNameFor(descriptor: SerialDescriptor, name: String): String =
    serialNameForJson(descriptor, descriptor.getElementIndex(name), name)
