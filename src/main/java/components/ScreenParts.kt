/*
 * Supplies small composables in compiled form: a footer slot, a round icon frame, images loaded
 * from a URL, a tappable text row and a lookup of notice icons. Most of them take an explicit
 * Composer, a changed flag and sometimes a defaults mask. They wrap their body in a @Composable
 * lambda and pass it to the private compose helper, which casts the lambda to a function of
 * Composer and Int and runs it with the caller's composer and 0. TypeIcons.iconFor is plain Kotlin
 * and takes no composer.
 */
package components

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import coil.compose.AsyncImage
import coil.request.ImageRequest

// The small composables that app/ui/screens/ScreenLambda.kt calls in compiled form (composer, $changed, defaults mask).

@Suppress("UNCHECKED_CAST")
private fun compose(composer: Composer, body: @Composable () -> Unit) = (body as (Composer, Int) -> Unit)(composer, 0)

/** The screen's footer: the content above it (a compiled-form composable lambda, or null). */
object Footers {
    // Footer draws nothing of its own; it runs content with the caller's composer and 0 as its
    // change flags.
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun Footer(handler: ActionHandler, content: Function2<Any?, Any?, Any?>?, composer: Composer, changed: Int, defaults: Int) {
        // A null content leaves the footer empty.
        if (content != null) content(composer, 0)
    }
}

/** An announcement's icon in a round frame. */
object IconFrames {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun IconFrame(handler: ActionHandler, icon: ComposableLambda, composer: Composer, changed: Int) = compose(composer) {
        // The frame is a 32 dp light gray circle with the icon centred inside it.
        Box(Modifier.size(32.dp).background(Color.LightGray, CircleShape), contentAlignment = Alignment.Center) {
            // currentComposer is the composer inside the Box's content, not the outer parameter,
            // so the icon is composed within the frame.
            icon(currentComposer, 0)
        }
    }
}

/** Images from a URL (Coil's AsyncImage), with a placeholder while loading. */
object Images {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun RemoteIcon(
        modifier: Modifier, context: Context, url: String, contentDescription: String?, placeholder: Painter?,
        contentScale: ContentScale?, composer: Composer, changed: Int, defaults: Int,
    ) = compose(composer) {
        // A null contentScale falls back to ContentScale.Fit; the placeholder is shown while Coil
        // loads the image.
        AsyncImage(ImageRequest.Builder(context).data(url).build(), contentDescription, modifier, placeholder = placeholder,
            contentScale = contentScale ?: ContentScale.Fit)
    }

    /**
     * Unlike RemoteIcon, RemoteImage passes the URL string straight to AsyncImage, sets no content
     * description and requires a contentScale.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun RemoteImage(modifier: Modifier, url: String, contentScale: ContentScale, placeholder: Painter?, composer: Composer, changed: Int, defaults: Int) =
        compose(composer) { AsyncImage(url, null, modifier, placeholder = placeholder, contentScale = contentScale) }
}

/** A list row: its text, a tap runs [onClick]. */
object ItemRows {
    /**
     * The padding comes after clickable, so the whole padded row across the full width takes the
     * tap.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun ItemRow(handler: ActionHandler, item: String, style: TextStyle, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
        compose(composer) { Text(item, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp), style = style) }
}

/** The icon of a notice type by its icon name. */
object TypeIcons {
    /**
     * Names must match exactly: "star" gives Star, while null, "Cart" or any unknown name gives
     * Info.
     */
    @JvmStatic
    fun iconFor(name: String?): ImageVector = when (name) {
        "cart" -> Icons.Filled.ShoppingCart
        "star" -> Icons.Filled.Star
        "notification" -> Icons.Filled.Notifications
        else -> Icons.Filled.Info
    }
}
