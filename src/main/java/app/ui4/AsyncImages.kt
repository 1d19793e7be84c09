package app.ui4

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import app.checkout.ui2.slotOf
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageScope
import coil.request.ImageRequest

/**
 * Coil's SubcomposeAsyncImage of [url], [content] drawing each state: a composable SubcomposeAsyncImageScope content, or
 * its compiled form (a Function3 of the scope, the composer and `$changed`, such as app.ui3.ImageContentLambda2 kind 0).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun AsyncImageContent(
    url: String,
    modifier: Modifier,
    contentScale: ContentScale,
    colorFilter: ColorFilter?,
    content: Any,
) = SubcomposeAsyncImage(
    url, null, modifier, contentScale = contentScale, colorFilter = colorFilter,
    // A ComposableLambda is every FunctionN at once, which Kotlin's checked function-type cast reads as arity 2.
    content = slotOf<@Composable SubcomposeAsyncImageScope.() -> Unit>(content),
)

/** Coil's SubcomposeAsyncImage of [request], [content] drawing each state. */
@Composable
fun AsyncImageRequestContent(
    request: ImageRequest,
    modifier: Modifier,
    contentScale: ContentScale,
    colorFilter: ColorFilter?,
    content: @Composable SubcomposeAsyncImageScope.() -> Unit,
) = SubcomposeAsyncImage(request, null, modifier, contentScale = contentScale, colorFilter = colorFilter, content = content)
