/*
 * Builds a shop's page for callers that pass the composer and changed flags themselves, by casting
 * a composable body to a plain two-argument function and calling it.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.model.Shop
import java.util.Locale

/** A shop's page (compiled form): its text in the device's language (English, else Japanese) and the [note]. */
object ShopViews {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun shopContent(handler: ActionHandler, shop: Shop, note: String?, composer: Composer, changed: Int) {
        // The body runs with changed set to 0, so the caller's changed value is never passed on.
        val body: @Composable () -> Unit = {
            Column(Modifier.padding(16.dp)) {
                // Only "en" selects English, so a device set to French, for example, shows the
                // Japanese text.
                val text = if (Locale.getDefault().language == "en") shop.texts.english else shop.texts.japanese
                Text(text, style = MaterialTheme.typography.bodyLarge)
                // A null note adds no second line, but an empty string still adds an empty Text.
                if (note != null) Text(note, style = MaterialTheme.typography.bodySmall)
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
