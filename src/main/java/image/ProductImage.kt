package image

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.ui.component.RemoteImage

/** A product's square image, filling the card's width (nothing while it loads). */
@Composable
fun ProductImage(url: String?) {
    RemoteImage(Modifier.fillMaxWidth().aspectRatio(1f), url.orEmpty(), ContentScale.Crop) {}
}
