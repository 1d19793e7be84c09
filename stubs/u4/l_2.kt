// Stands for Coil's SubcomposeAsyncImageContent (coil.compose.SubcomposeAsyncImageContent) in compiled form:
// c(scope, modifier, painter, contentDescription, alignment, contentScale, alpha, colorFilter, clipToBounds, composer,
// changed). A null argument (and the caller's 0 alpha and false clip, the default variant's placeholders) takes the
// scope's own value, as the library's defaults do.
package u4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.SubcomposeAsyncImageScope

object l_2 {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun c(
        scope: SubcomposeAsyncImageScope, modifier: Modifier?, painter: Painter?, contentDescription: String?,
        alignment: Alignment?, contentScale: ContentScale?, alpha: Float, colorFilter: ColorFilter?, clipToBounds: Boolean,
        composer: Composer, changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            scope.SubcomposeAsyncImageContent(
                modifier ?: Modifier,
                painter ?: scope.painter,
                contentDescription ?: scope.contentDescription,
                alignment ?: scope.alignment,
                contentScale ?: scope.contentScale,
                if (alpha == 0f) scope.alpha else alpha,
                colorFilter ?: scope.colorFilter,
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
