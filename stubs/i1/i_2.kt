// Stands for Compose's ContentScale.Companion (androidx.compose.ui.layout.ContentScale.Companion), in declared order: a = Crop, b = Fit, c = FillHeight, d = FillWidth.
package i1

import androidx.compose.ui.layout.ContentScale

object i_2 {
    @JvmField val a: ContentScale = ContentScale.Crop
    @JvmField val b: ContentScale = ContentScale.Fit
    @JvmField val c: ContentScale = ContentScale.FillHeight
    @JvmField val d: ContentScale = ContentScale.FillWidth

    /** [a] under the name ScreenLambda uses. */
    @JvmField val Crop: ContentScale = ContentScale.Crop
}
