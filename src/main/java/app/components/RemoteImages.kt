package app.components

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImage
import coil.request.ImageRequest

/** An image loaded from its URL with Coil, [placeholder] shown while it loads (app.navigation.ScreenContent kinds 11, 26 and the last). */
object RemoteImages {
    /** AsyncImage(url) in compiled form: bit 3 of [defaults] set leaves the placeholder out. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun image(modifier: Modifier, url: String, contentScale: ContentScale, placeholder: Painter?, composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = {
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current).data(url).build(),
                contentDescription = null,
                modifier = modifier,
                placeholder = if (defaults and 8 != 0) null else placeholder,
                contentScale = contentScale,
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** [image] without a placeholder ([placeholder] false), as ComposeScreenLambda's raffle entry banners call it. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun RemoteImage(modifier: Modifier, url: String, placeholder: Boolean, contentScale: ContentScale, composer: Composer, changed: Int) =
        image(modifier, url, contentScale, null, composer, changed, 8)

    /**
     * The same over a given Android context, fitted (an icon): [contentDescription] and [error] are the 4th and 6th
     * arguments (bits 3 and 5 of [defaults]: none).
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun contextImage(
        modifier: Modifier, context: Context, url: String, contentDescription: String?, placeholder: Painter?, error: Painter?,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            AsyncImage(
                model = ImageRequest.Builder(context).data(url).build(),
                contentDescription = if (defaults and 8 != 0) null else contentDescription,
                modifier = modifier,
                placeholder = placeholder,
                error = if (defaults and 32 != 0) null else error,
                contentScale = ContentScale.Fit,
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
