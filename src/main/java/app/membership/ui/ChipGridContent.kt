/*
 * Renders a chip group as a grid that is three chips wide, picking its path by `kind`. Kind 0 must
 * run inside a `BoxWithConstraintsScope`: it takes the available width from there and lays the
 * chips out in a `FlowRow`, each row filled by a `ChipRowContent` of kind 0. Any other kind first
 * builds a `BoxWithConstraints` padded by 16dp on each side, then calls a new kind-0 instance
 * inside it to supply that scope.
 */
package app.membership.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import app.action.ActionHandler
import app.model.ChipGroup

class ChipGridContent(
    val chipGroup: ChipGroup,
    val actions: ActionHandler,
    val context: Context,
    val title: String,
    val kind: Int
) : @Composable (Any) -> Unit {

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    override fun invoke(scope: Any) {
        // Kind 1 is the entry point the lists use, and kind 0 is reached only through it. Calling
        // kind 0 directly with a scope that is not a `BoxWithConstraintsScope` fails the cast
        // below with a `ClassCastException`.
        when (kind) {
            0 -> {
                // Three chips per row, with two gaps between them
                val spacing = 8.dp
                // `maxWidth` already excludes the 16dp side padding. On a 360dp screen it is
                // 328dp, so each chip is (328 - 2 × 8) / 3 = 104dp. That leaves exactly three
                // chips plus two gaps per row.
                val chipWidth = ((scope as BoxWithConstraintsScope).maxWidth - 2 * spacing) / 3
                FlowRow(
                    modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                    horizontalArrangement = Arrangement.spacedBy(spacing),
                    content = { ChipRowContent(chipWidth, chipGroup, actions, context, title, 0)(this) }
                )
            }
            else -> BoxWithConstraints(
                modifier = Modifier.padding(horizontal = 16.dp),
                content = { ChipGridContent(chipGroup, actions, context, title, 0)(this) }
            )
        }
    }
}
