package app.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.action.ActionHandler
import androidx.compose.ui.layout.ContentScale
import app.ui6.ZoomableImage

/** The product media page's images (compiled form). */
object GalleryImages {
    /** The image at [url], whole within [modifier], in the first commit's zoomable image (ZoomableImage: pinch, pan, fling). */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun galleryImage(handler: ActionHandler, url: String, modifier: Modifier, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { ZoomableImage(modifier, url, true, ContentScale.Fit) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
