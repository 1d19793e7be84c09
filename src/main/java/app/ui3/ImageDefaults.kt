package app.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.ui.graphics.Color

/** What app.ui6.ImageComponents' remote images show while they load: a light grey box over the image's area. */
object ImageDefaults {
    val imagePlaceholder: @Composable () -> Unit = { Box(Modifier.fillMaxSize().background(Color.LightGray)) }

    /** The padded thumbnail's placeholder (the same box). */
    val thumbnailPlaceholder: @Composable () -> Unit = imagePlaceholder

    /** A video's mark over its preview on the product page's media pager (app.gallery.GalleryLambdas, ContentRenderer kind 4). */
    val videoOverlay: @Composable () -> Unit = {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Icon(Icons.Filled.PlayArrow, contentDescription = null, tint = Color.White) }
    }
}
