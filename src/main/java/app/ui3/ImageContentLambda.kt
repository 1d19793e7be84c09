/*
 * Picks what a SubcomposeAsyncImage slot draws: the loaded image once the painter state is
 * Success, otherwise the caller's content.
 */
package app.ui3

import androidx.compose.runtime.Composable
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.SubcomposeAsyncImageScope

class ImageContentLambda(
    private val content: @Composable () -> Unit,
    private val index: Int,
) {

    @Composable
    operator fun invoke(scope: SubcomposeAsyncImageScope) {
        when (index) {
            0 -> {
                when {
                    // This is re-evaluated on each recomposition, so the slot swaps to the image
                    // as soon as loading succeeds.
                    scope.painter.state is AsyncImagePainter.State.Success -> scope.SubcomposeAsyncImageContent()
                    else -> content()
                }
            }
            else -> {
                when {
                    scope.painter.state is AsyncImagePainter.State.Success -> scope.SubcomposeAsyncImageContent()
                    else -> content()
                }
            }
        }
    }
}
