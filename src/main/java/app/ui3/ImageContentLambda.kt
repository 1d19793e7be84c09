package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageContent
import coil3.compose.SubcomposeAsyncImageScope

class ImageContentLambda(
    private val content: @Composable () -> Unit,
    private val index: Int,
) {

    @Composable
    operator fun invoke(scope: SubcomposeAsyncImageScope) {
        // Both index values render identically.
        when (index) {
            0 -> {
                when {
                    // The loaded image shows only once the painter reaches Success; loading, error
                    // and empty states render content instead.
                    scope.painter.state.collectAsState().value is AsyncImagePainter.State.Success -> scope.SubcomposeAsyncImageContent()
                    else -> content()
                }
            }
            else -> {
                when {
                    scope.painter.state.collectAsState().value is AsyncImagePainter.State.Success -> scope.SubcomposeAsyncImageContent()
                    else -> content()
                }
            }
        }
    }
}
