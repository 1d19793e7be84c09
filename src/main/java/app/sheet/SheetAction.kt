package app.sheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A sheet's close action (ComposeScreenLambda kind 9 builds kind 3): hides [sheetState] in [scope]; once it is hidden,
 * the page's dismiss runs, as a dismiss by back or the scrim does (the page puts it in [scope] as a [Dismiss]).
 */
@OptIn(ExperimentalMaterial3Api::class)
class SheetAction(private val scope: CoroutineScope, private val sheetState: SheetState, private val kind: Int) : () -> Unit {
    override fun invoke() {
        scope.launch { sheetState.hide() }.invokeOnCompletion {
            if (!sheetState.isVisible) scope.coroutineContext[Dismiss]?.onDismiss?.invoke()
        }
    }

    /** The page's dismiss (the sheet's onDismissRequest), carried by the scope that the page gives its sheet. */
    class Dismiss(val onDismiss: () -> Unit) : AbstractCoroutineContextElement(Dismiss) {
        companion object Key : CoroutineContext.Key<Dismiss>
    }
}
