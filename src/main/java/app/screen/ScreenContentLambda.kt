/*
 * Draws a modal sheet's refreshable page in one of two shapes, chosen by which public constructor
 * built it. With a loaded answer, it shows one padded row of the answer's data, and a tap on that
 * row hands the data to onSelect. Without one, it shows the data of the two request states in turn
 * through LoadedContent. Both constructors keep only what Content reads.
 */
package app.screen

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.action.ScreenEvents
import app.data.ScreenData
import app.route.RouteArgs
import app.state.UiState
import app.ui5.LoadedContent
import app.uistate.LoadedContent as Loaded

/**
 * The content of ModalSheetContent's refreshable pages: kind 3 (kind 1's page) shows its two request states' answers; the
 * other constructor's (kind 3's page) shows the loaded answer, which a tap hands to [onSelect].
 */
class ScreenContentLambda private constructor(
    private val loaded: Loaded?,
    private val first: UiState,
    private val second: UiState,
    private val onSelect: Function1<Any?, Unit>?,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    @Suppress("UNUSED_PARAMETER")
    constructor(first: UiState, navigator: ActionHandler, second: UiState, route: RouteArgs, data: ScreenData, events: ScreenEvents, kind: Int) :
        this(null, first, second, null, kind)

    /**
     * loaded is never null on this path, so Content always takes the tappable-row branch; kind is
     * fixed at 0.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(loaded: Loaded, navigator: ActionHandler, first: UiState, second: UiState, context: Context, onSelect: Function1<Any?, Unit>) :
        this(loaded, first, second, onSelect, 0)

    /**
     * Runs Content against the caller's composer with 0 as the changed flags; the caller's changed
     * value is not passed on.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Content() }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    @Composable
    private fun Content() {
        Column {
            val answer = loaded
            if (answer != null) {
                Text(answer.data.toString(), Modifier.clickable { onSelect?.invoke(answer.data) }.padding(16.dp))
            } else {
                LoadedContent<Any?>(first) { Text(it.toString(), Modifier.padding(16.dp)) }
                LoadedContent<Any?>(second) { Text(it.toString(), Modifier.padding(16.dp)) }
            }
        }
    }
}
