package bottombar

import androidx.compose.runtime.Composable
import app.action.ActionHandler

/** The raffle entry page's bottom bar (kind 18): empty, the entry button is in the page. */
class RaffleBottomBar(private val handler: ActionHandler, private val kind: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() = Unit
}
