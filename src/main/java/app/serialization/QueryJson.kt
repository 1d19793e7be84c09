package app.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/** The JSON that a search condition is kept in (saved state, routes). */
class QueryJson(private val json: Json) {
    fun <T> encode(serializer: KSerializer<T>, value: T): String = json.encodeToString(serializer, value)

    fun <T> decode(serializer: KSerializer<T>, text: String): T = json.decodeFromString(serializer, text)

    companion object {
        val instance = QueryJson(Json)
    }
}
