// Stands for material3's TopAppBarDefaults (androidx.compose.material3.TopAppBarDefaults): the field a = TopAppBarExpandedHeight (in dp), a(containerColor) and d(containerColor, titleContentColor, mask) = topAppBarColors(…), colours packed as Longs.
@file:OptIn(ExperimentalMaterial3Api::class)

package v0

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

object i5_2 {
    /** TopAppBarExpandedHeight's value in dp (app/product/CardLayoutLambda.java reads it). */
    @JvmField
    val a: Float = TopAppBarDefaults.TopAppBarExpandedHeight.value

    /** topAppBarColors(containerColor = containerColor). */
    @JvmStatic
    fun a(containerColor: Long, composer: Composer): TopAppBarColors = colors(composer) {
        TopAppBarDefaults.topAppBarColors(containerColor = Color(containerColor.toULong()))
    }

    /**
     * topAppBarColors(containerColor, titleContentColor) with the mask over topAppBarColors' parameters (bit 0
     * containerColor, bit 3 titleContentColor): a set bit keeps the library's default.
     */
    @JvmStatic
    fun d(containerColor: Long, titleContentColor: Long, composer: Composer, defaults: Int): TopAppBarColors =
        colors(composer) {
            val base = TopAppBarDefaults.topAppBarColors()
            TopAppBarDefaults.topAppBarColors(
                containerColor = if (defaults and 1 != 0) base.containerColor else Color(containerColor.toULong()),
                titleContentColor = if (defaults and 8 != 0) base.titleContentColor else Color(titleContentColor.toULong()),
            )
        }

    @Suppress("UNCHECKED_CAST")
    private fun colors(composer: Composer, read: @Composable () -> TopAppBarColors): TopAppBarColors =
        (read as (Composer, Int) -> TopAppBarColors)(composer, 0)

    /** [a] with the colour as a Color, under the name ComposeScreenLambda uses. */
    @JvmStatic
    fun topAppBarColors(containerColor: Color, composer: Composer): TopAppBarColors = colors(composer) {
        TopAppBarDefaults.topAppBarColors(containerColor = containerColor)
    }
}
