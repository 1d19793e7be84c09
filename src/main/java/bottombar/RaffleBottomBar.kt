package bottombar

import androidx.compose.runtime.Composable
import app.action.ActionHandler

/** The raffle entry page's bottom bar (kind 18): empty, the entry button is in the page. */
@Suppress("UNUSED_PARAMETER")
fun RaffleBottomBar(handler: ActionHandler, kind: Int): @Composable () -> Unit = {}
