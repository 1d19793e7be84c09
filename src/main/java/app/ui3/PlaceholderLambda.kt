package app.ui3

import androidx.compose.runtime.Composable
import coil.compose.SubcomposeAsyncImageScope

/**
 * An async image's content (kinds 0 and 1): the image once it is loaded, [placeholder] while it loads or when it fails;
 * the first commit's [ImageContentLambda] as Coil's content slot.
 */
fun PlaceholderLambda(placeholder: @Composable () -> Unit, kind: Int): @Composable SubcomposeAsyncImageScope.() -> Unit = {
    ImageContentLambda(placeholder, kind)(this)
}
