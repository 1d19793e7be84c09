package app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

/** foundation's Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter) in compiled form. */
object AppImage {
    /** A set bit i of [defaults] means argument i takes Image's default (3 alignment, 4 contentScale, 5 alpha, 6 colorFilter). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun show(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
        alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, defaults: Int,
    ) {
        fun dflt(bit: Int) = defaults and (1 shl bit) != 0
        val image: @Composable () -> Unit = {
            Image(
                painter, contentDescription, modifier ?: Modifier,
                if (dflt(3) || alignment == null) Alignment.Center else alignment,
                if (dflt(4) || contentScale == null) ContentScale.Fit else contentScale,
                if (dflt(5)) 1f else alpha,
                if (dflt(6)) null else colorFilter,
            )
        }
        (image as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** The ui module's painterResource(id) in compiled form (id, changed, composer). */
object IconPainters {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun painter(id: Int, changed: Int, composer: Composer): Painter {
        val read: @Composable () -> Painter = { painterResource(id) }
        return (read as (Composer, Int) -> Painter)(composer, 0)
    }
}
