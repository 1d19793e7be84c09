package app.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import coil.compose.AsyncImage

/** An image loaded from its URL (Coil), with a placeholder painter while it loads. */
object RemoteImage {
    /** Bit 2 of [defaults] set: no content description. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun AsyncImage(modifier: Modifier, url: String, contentDescription: String?, placeholder: Painter?, composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = {
            AsyncImage(url, if (defaults and 4 != 0) null else contentDescription, modifier, placeholder = placeholder)
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
