package app.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.ui.graphics.Shape
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.action.ActionHandler

/** The pages' borders. */
object Borders {
    /** A [width] dp outline in the packed colour [color]. */
    @JvmStatic
    fun outline(color: Long, width: Int): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))

    /** [outline] with a fractional width, under the name app.navigation.ScreenContent uses (kind 15's outlined button). */
    @JvmStatic
    fun of(color: Long, width: Float): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))

    /** [modifier] with a [width] dp border in the packed colour [color] along [shape]. */
    @JvmStatic
    fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)

    /** [border] with a whole-dp width (app.components.BorderModifiers, the media thumbnails of ContentRenderer kinds 2 and 5). */
    @JvmStatic
    fun border(modifier: Modifier, width: Int, color: Long, shape: Shape): Modifier = border(modifier, width.toFloat(), color, shape)
}

/** A page's message in place of its content (compiled form). */
object MessageViews {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun messageContent(handler: ActionHandler, message: String, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Box(Modifier.fillMaxSize().padding(16.dp), contentAlignment = Alignment.Center) { Text(message) }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
