package app.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui3.ImageDefaults
import androidx.compose.ui.layout.ContentScale
import app.ui6.RemoteImage

/** A product's video as the product page's media pager and its thumbnails show it (compiled form). */
object CardComponents {
    /**
     * The video's [previewUrl] image over [modifier], [overlay] (a composable lambda) drawn on top. No video player is in
     * the build, so the preview stands for the video at [videoUrl]; [playing] and [muted] are the player's settings.
     * A set bit 2 of [defaults] leaves [muted] at its default (false).
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun imageCard(
        playing: Boolean, modifier: Modifier, muted: Boolean, videoUrl: String, previewUrl: String, overlay: Any,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            Box(modifier) {
                RemoteImage(Modifier.fillMaxSize(), previewUrl, ContentScale.Crop, ImageDefaults.imagePlaceholder)
                (overlay as @Composable () -> Unit)()
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
