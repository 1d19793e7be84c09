// Stands for Compose's PaddingKt and AspectRatioKt (androidx.compose.foundation.layout): j = padding(paddingValues), e = aspectRatio(ratio), k = padding(all), l = padding(horizontal, vertical), m = the same with a defaults mask and o = padding(start, top, end, bottom) with a defaults mask (a set bit: that side takes 0.dp).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object a_2 {
    /** PaddingValues(all): the same padding on every side (PaddingKt.PaddingValues). */
    @JvmStatic
    fun a(all: Float): PaddingValues = PaddingValues(all.dp)

    /** padding(horizontal, vertical). */
    @JvmStatic
    fun l(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    /** padding(horizontal, vertical) with whole dp, as ScreenContentLambda's filter row writes them. */
    @JvmStatic
    fun l(modifier: Modifier, horizontal: Int, vertical: Int): Modifier = l(modifier, horizontal.toFloat(), vertical.toFloat())

    @JvmStatic
    fun e(modifier: Modifier, ratio: Float): Modifier = modifier.aspectRatio(ratio)

    /** padding(paddingValues). */
    @JvmStatic
    fun j(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)

    @JvmStatic
    fun k(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic
    fun m(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier = modifier.padding(
        horizontal = if (defaults and 1 != 0) 0.dp else horizontal.dp,
        vertical = if (defaults and 2 != 0) 0.dp else vertical.dp,
    )

    @JvmStatic
    fun o(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier = modifier.padding(
        start = if (defaults and 1 != 0) 0.dp else start.dp,
        top = if (defaults and 2 != 0) 0.dp else top.dp,
        end = if (defaults and 4 != 0) 0.dp else end.dp,
        bottom = if (defaults and 8 != 0) 0.dp else bottom.dp,
    )

    // The same members under the names app.navigation.ScreenContent uses.
    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier = m(modifier, horizontal, vertical, defaults)

    @JvmStatic
    fun padding(modifier: Modifier, all: Float): Modifier = k(modifier, all)

    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = l(modifier, horizontal, vertical)
}

/** PaddingValues(start, top, end, bottom) with the compiled form's dp values as Float (ComposeScreenLambda's grids). */
fun PaddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
