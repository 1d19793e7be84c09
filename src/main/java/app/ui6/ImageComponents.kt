/*
 * Provides composables that load an image from a URL through RemoteImage, plus entry points that
 * run an image inside a Composer passed in by the caller. ImageFromUrl fills its modifier and uses
 * ImageDefaults.imagePlaceholder. PaddedImageFromUrl draws a 60dp rounded thumbnail whose border
 * shows selection and uses the thumbnail placeholder. imageWithPlaceholder, imageFromUrl and
 * DisplayImage each wrap their body in a composable lambda and invoke it with the given composer.
 */
package app.ui6

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.ui3.ImageDefaults
import app.ui5.ModifierHelpers
import S0.*

object ImageComponents {

    @Composable
    @JvmStatic
    fun ImageFromUrl(
        modifier: Modifier,
        imageURL: String,
        placeholder: Boolean,
        alignment: ContentScale
    ) {
        RemoteImage(ModifierHelpers.fill(modifier, 1f), imageURL, alignment, ImageDefaults.imagePlaceholder)
    }

    @Composable
    @JvmStatic
    fun PaddedImageFromUrl(
        modifier: Modifier = Modifier,
        imageURL: String,
        isSelected: Boolean = false,
        placeholder: Boolean,
        alignment: ContentScale = i1.i_2.b
    ) {
        // The box is fixed at 60dp and clipped to 8dp corners before the border is drawn with the
        // same shape. A selected thumbnail gets a 2dp border in one colour, and an unselected one
        // gets a 1dp border in the other.
        val paddedModifier = modifier.size(60.dp)
        RemoteImage(
            ModifierHelpers.fill(
                paddedModifier
                    .clip(RoundedCornerShape(8.dp))
                    .border(
                        if (isSelected) 2.dp else 1.dp,
                        if (isSelected) S0.u_2.c else S0.u_2.f,
                        RoundedCornerShape(8.dp)
                    ),
                1f
            ),
            imageURL,
            alignment,
            ImageDefaults.thumbnailPlaceholder
        )
    }

    /** The image at [url] over [modifier] in [contentScale], [placeholder] while it loads, in compiled form (ContentRenderer kinds 0 and 4). */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun imageWithPlaceholder(
        modifier: Modifier, url: String, contentScale: ContentScale, placeholder: @Composable () -> Unit,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        // The body is invoked with the caller's composer and 0 as its changed flags, so the
        // changed and defaults arguments are not forwarded.
        val body: @Composable () -> Unit = { RemoteImage(modifier, url, contentScale, placeholder) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * [PaddedImageFromUrl] in compiled form (app.components.ThumbnailComponents, the media thumbnails of ContentRenderer kinds 2
     * and 5); a set bit 3 of [defaults] leaves [placeholder] at false.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun imageFromUrl(
        modifier: Modifier, url: String, isSelected: Boolean, placeholder: Boolean, contentScale: ContentScale,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        // This reads as placeholder && ((defaults and 8) == 0). With defaults 8 the result is
        // false whatever placeholder is, and with defaults 0 it equals placeholder.
        val shown = placeholder && defaults and 8 == 0
        val body: @Composable () -> Unit = { PaddedImageFromUrl(modifier, url, isSelected, shown, contentScale) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** [bitmap] filling its box, its pixels kept sharp (a member code's bars), in compiled form (BarcodeTextLambda 8 and the QR kind). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun DisplayImage(bitmap: ImageBitmap, composer: Composer) {
        // The image is drawn with no content description, so it carries no spoken label.
        val body: @Composable () -> Unit = {
            Image(bitmap, contentDescription = null, modifier = Modifier.fillMaxSize(), filterQuality = FilterQuality.None)
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
