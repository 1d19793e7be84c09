/*
 * Reads the krt_* push extras from an Intent once, at construction, into read-only properties, and
 * can strip those extras from the intent afterwards. Every property is computed when the object is
 * built, so calling clearExtras later does not change values already read; construct first, then
 * clear.
 */
package app.push

import Vb.JsonMapper
import android.content.Intent
import org.json.JSONObject

// Wraps the krt_* push notification extras carried by an intent.
class PushIntentData(val intent: Intent) {
    val pushNotification: String? = intent.getStringExtra("krt_push_notification")
    val massPushNotification: String? = intent.getStringExtra("krt_mass_push_notification")
    /**
     * True whenever either extra is present with any value, while isPush and isMassPush below need
     * the exact string "true".
     */
    val hasNotificationExtra = pushNotification != null || massPushNotification != null

    // 1 = message_click, 2 = message_ignore, 0 = none or unknown
    val eventType = when (intent.getStringExtra("krt_event_name")) {
        "message_click" -> 1
        "message_ignore" -> 2
        else -> 0
    }
    val eventValues: Map<*, *> = intent.getStringExtra("krt_event_values").let {
        if (it == null) {
            emptyMap<Any?, Any?>()
        } else {
            // Malformed JSON falls back to an empty object.
            val json = runCatching { JSONObject(it) }.getOrDefault(JSONObject())
            JsonMapper.toMap(JsonMapper.fromJsonObject(json))
        }
    }
    val campaignId: String? = intent.getStringExtra("krt_campaign_id")
    val shortenId: String? = intent.getStringExtra("krt_shorten_id")
    val isPush = pushNotification == "true"
    val isMassPush = massPushNotification == "true"

    /**
     * Removes all six keys this class reads from the wrapped intent itself, so a wrapper built
     * from it afterwards finds none of them.
     */
    fun clearExtras() {
        intent.apply {
            removeExtra("krt_push_notification")
            removeExtra("krt_mass_push_notification")
            removeExtra("krt_event_values")
            removeExtra("krt_campaign_id")
            removeExtra("krt_shorten_id")
            removeExtra("krt_event_name")
        }
    }
}
