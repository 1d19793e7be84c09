// Stands for Compose's SizeKt (androidx.compose.foundation.layout.SizeKt): the fields b = fillMaxHeight(), c = fillMaxSize(), c(modifier, fraction) = fillMaxWidth(fraction), e = height(dp), q = width(dp), m = size(dp).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object c_2 {
    /** Modifier.fillMaxSize(): the whole area. */
    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    /** Modifier.fillMaxHeight(). */
    @JvmField
    val b: Modifier = Modifier.fillMaxHeight()

    /** fillMaxWidth() with its default fraction (the compiled form's defaults mask). */
    @JvmStatic
    fun d(modifier: Modifier): Modifier = modifier.fillMaxWidth()

    @JvmStatic
    fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic
    fun e(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** height(dp) with whole dp, as app.ui.components.BarcodeTextLambda writes its divider and gap. */
    @JvmStatic
    fun e(modifier: Modifier, height: Int): Modifier = e(modifier, height.toFloat())

    @JvmStatic
    fun q(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    @JvmStatic
    fun m(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    // The same members under the names app.navigation.ScreenContent uses.
    /** fillMaxWidth(fraction) ([c]). */
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = c(modifier, fraction)
    /** fillMaxSize(fraction): the overlay of a dimmed card. */
    @JvmStatic fun fillMaxSize(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)
    /** height(dp) ([e]). */
    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = e(modifier, height)
    /** width(dp) ([q]). */
    @JvmStatic fun width(modifier: Modifier, width: Float): Modifier = q(modifier, width)
    /** size(dp) ([m]). */
    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = m(modifier, size)
    /** size(width, height): the member card's barcode box. */
    @JvmStatic fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)
}
