package app.ui6

import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.SubcomposeAsyncImageScope
import kotlinx.coroutines.CoroutineScope

/** [ZoomableImage]'s zoom: the image's scale (1 to 3) and its offset. */
class ZoomState {
    var scale by mutableFloatStateOf(1f)
    var offset by mutableStateOf(Offset.Zero)

    fun reset() {
        scale = 1f
        offset = Offset.Zero
    }
}

/** [ZoomableImage]'s start, a LaunchedEffect block: the image starts unzoomed. */
@Suppress("UNUSED_PARAMETER")
fun zoomStart(state: ZoomState, unused: Any?): suspend CoroutineScope.() -> Unit = { state.reset() }

/**
 * [ZoomableImage]'s parts, as the slot that takes them: 0 the image content (the image once loaded, else nothing),
 * 1 the composed modifier that pinches and drags the image (zoomed out to 1, the offset is reset).
 */
@Suppress("UNCHECKED_CAST")
fun <T> zoomLambda(state: ZoomState, kind: Int): T = when (kind) {
    0 -> { val content: @Composable SubcomposeAsyncImageScope.() -> Unit = {
        if (painter.state is AsyncImagePainter.State.Success) SubcomposeAsyncImageContent()
    }; content }
    else -> { val factory: @Composable Modifier.() -> Modifier = {
        pointerInput(state) {
            detectTransformGestures { _, pan, zoom, _ ->
                state.scale = (state.scale * zoom).coerceIn(1f, 3f)
                state.offset = if (state.scale == 1f) Offset.Zero else state.offset + pan
            }
        }.graphicsLayer {
            scaleX = state.scale
            scaleY = state.scale
            translationX = state.offset.x
            translationY = state.offset.y
        }
    }; factory }
} as T

/** [ZoomableImage]'s box: the zoomed image stays inside it. */
object ZoomModifiers {
    fun contentOne(modifier: Modifier): Modifier = modifier.clipToBounds()
}
