package app.ui3

import androidx.compose.runtime.Composable
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.SubcomposeAsyncImageScope

/** An async image's content (kinds 0 and 1): the image once it is loaded, [placeholder] while it loads or when it fails. */
@Suppress("UNUSED_PARAMETER")
fun PlaceholderLambda(placeholder: @Composable () -> Unit, kind: Int): @Composable SubcomposeAsyncImageScope.() -> Unit = {
    if (painter.state is AsyncImagePainter.State.Success) SubcomposeAsyncImageContent() else placeholder()
}
