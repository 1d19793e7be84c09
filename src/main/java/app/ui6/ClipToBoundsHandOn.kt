package app.ui6

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds

/**
 * Compose's clipToBounds under the name that ZoomableImage (ComposeScreenHelpers.kt) calls it by,
 * `ComposableCacheThree.contentOne(modifier)`: the zoomed image stays inside its box. (app.product.ComposableCacheThree
 * itself is a cache of composable lambdas, which ImageContentLambda2 shows while the image loads.)
 */
object ZoomModifiers {
    fun contentOne(modifier: Modifier): Modifier = modifier.clipToBounds()
}
