/*
 * Renders a page block as a compiled composable, implementing the (Composer, Int) form directly:
 * it builds a body that shows the block's title in a padded column, followed by the ids in the
 * BlockLocals selection local.
 */
package app.lambdas

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.blocks.BlockLocals
import app.state.QueryState

/** A page block's content (app.navigation.ScreenContent kind 23 hands kind 15): its [title] and the ids selected in it. */
class BlockContent(
    private val handler: ActionHandler, private val state: QueryState<*>, private val title: String, private val kind: Int,
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // The body is cast to its compiled form and called with the caller's composer and change
        // flags of 0.
        val body: @Composable () -> Unit = {
            val selected = BlockLocals.selection.current?.value as? List<*>
            Column(Modifier.padding(16.dp)) {
                Text(title)
                // If the local is empty or holds something other than a list, the safe cast gives
                // null and only the title shows.
                selected?.forEach { Text(it.toString()) }
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
