package app.ui.component

import android.graphics.Color as AndroidColor
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import coil.compose.SubcomposeAsyncImage

/** An image from [url] (Coil), showing [loading] until it has loaded. */
@Composable
fun RemoteImage(modifier: Modifier, url: String, contentScale: ContentScale, loading: @Composable () -> Unit) {
    SubcomposeAsyncImage(model = url, contentDescription = null, modifier = modifier, contentScale = contentScale,
        loading = { loading() })
}

/** The app's on/off switch. */
@Composable
fun ToggleSwitch(checked: Boolean, onCheckedChange: (Boolean) -> Unit) = Switch(checked, onCheckedChange)

/** A colour from "#RRGGBB" or "#AARRGGBB". */
fun Color.Companion.fromHex(hex: String): Color = Color(AndroidColor.parseColor(hex))

/** An image from [url] that fills the width given to it (nothing shown while it loads). */
@Composable
fun UrlImage(url: String, contentScale: ContentScale) = RemoteImage(Modifier, url, contentScale) {}
