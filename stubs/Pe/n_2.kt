// Stands for kotlinx-serialization-json's JsonElement (kotlinx.serialization.json.JsonElement).
package Pe

typealias n_2 = kotlinx.serialization.json.JsonElement
