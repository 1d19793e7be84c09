// Stand-in for the KARTE SDK's JSON helpers, which no registry serves: only the members that
// app.push.PushIntentData calls (a push's krt_event_values as a map).
package Vb

import org.json.JSONArray
import org.json.JSONObject

object JsonMapper {
    /** The object's values as Kotlin values: objects as maps, arrays as lists, JSON null as null. */
    fun fromJsonObject(json: JSONObject): Map<String, Any?> =
        json.keys().asSequence().associateWith { value(json.opt(it)) }

    /** The values as a read-only map. */
    fun toMap(values: Map<String, Any?>): Map<String, Any?> = values.toMap()

    private fun value(v: Any?): Any? = when (v) {
        is JSONObject -> fromJsonObject(v)
        is JSONArray -> (0 until v.length()).map { value(v.opt(it)) }
        JSONObject.NULL -> null
        else -> v
    }
}
