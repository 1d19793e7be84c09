/*
 * Lays out a titled section as a centered full-width column: a 16dp spacer, a dimmed title, the
 * caller's content and a closing divider. A second overload runs the same layout against an
 * explicit Composer inside a restart group and registers how to rerun it. A separate check tells
 * whether a RoundRect has one circular radius at all four corners.
 */
package app.ui6

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.unit.dp
import app.theme.ColorConstants as CartColors

object SectionUtils {

    @Composable
    @JvmStatic
    fun TitledSection(
        title: String,
        content: @Composable () -> Unit
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(16.dp))

            // The 16dp start padding is part of the centered width, so the title sits 8dp right of
            // true center; alpha 0.6 dims the primary text color.
            Text(
                text = title,
                color = CartColors.TextPrimary.copy(alpha = 0.6f),
                style = MaterialTheme.typography.bodyMedium,
                modifier = Modifier.padding(start = 16.dp)
            )

            // content is a plain composable rather than a ColumnScope lambda, but whatever it
            // emits still stacks vertically in this Column.
            content()

            HorizontalDivider()
        }
    }

    /**
     * [TitledSection] in compiled form, as the first commit's app.ui3.TextLambda (any index but 0) replays it: [content]
     * is a compiled-form composable lambda; restarted through TextLambda.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun TitledSection(title: String, content: H0.e_2, composer: androidx.compose.runtime.Composer, changed: Int) {
        // The key must stay the same across calls so this group matches itself between
        // compositions.
        val restart = composer.startRestartGroup(-1957013690)
        // Delegates to the plain overload so the layout is defined in one place, invoking content
        // with the current composer and 0 as its flags.
        val body: @Composable () -> Unit = { TitledSection(title) { content(androidx.compose.runtime.currentComposer, 0) } }
        (body as (androidx.compose.runtime.Composer, Int) -> Unit)(restart, 0)
        // endRestartGroup returns null when nothing in the group can trigger a restart; otherwise
        // a TextLambda built from the same title, content and changed value is registered to rerun
        // the group.
        restart.endRestartGroup()?.updateScope(app.ui3.TextLambda(title, content, changed, 1) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }

    /**
     * True only when all eight radius components equal topLeft.x, meaning every corner is circular
     * with the same radius. Example: CornerRadius(4f, 4f) everywhere gives true, and one corner at
     * (4f, 2f) gives false. Floats are compared exactly, so NaN never matches.
     */
    @JvmStatic
    fun hasUniformCornerRadii(corners: RoundRect): Boolean {
        val topLeft = corners.topLeftCornerRadius
        val topRight = corners.topRightCornerRadius
        val bottomRight = corners.bottomRightCornerRadius
        val bottomLeft = corners.bottomLeftCornerRadius

        return topLeft.x == topLeft.y &&
                topLeft.x == topRight.x &&
                topLeft.x == topRight.y &&
                topLeft.x == bottomRight.x &&
                topLeft.x == bottomRight.y &&
                topLeft.x == bottomLeft.x &&
                topLeft.x == bottomLeft.y
    }
}
