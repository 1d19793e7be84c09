/*
 * Draws a refreshable sheet page's body: the title above three request states, each shown through
 * LoadedContent with its answer as padded text. The navigator and data arguments are accepted but
 * never read.
 */
package app.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.data.ScreenData
import app.state.UiState
import app.ui5.LoadedContent
import app.ui5.PageTitle

/** The content of ModalSheetContent kind 2's refreshable page: its [title] above its three request states' answers. */
@Suppress("UNUSED_PARAMETER")
class DetailContentLambda(
    private val first: UiState,
    private val second: UiState,
    navigator: ActionHandler,
    private val title: String,
    data: ScreenData,
    private val third: UiState,
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // The composable lambda is cast to its compiled (Composer, Int) shape so it can run on the
        // caller's composer, with 0 as its changed mask.
        val body: @Composable () -> Unit = {
            Column {
                PageTitle(title)
                // States render in the fixed order first, second, third, each answer shown by
                // toString.
                for (state in listOf(first, second, third)) LoadedContent<Any?>(state) { Text(it.toString(), Modifier.padding(16.dp)) }
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
