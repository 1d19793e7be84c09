package app.sheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A sheet's close action (ComposeScreenLambda kind 9 builds kind 3): hides [sheetState] in [scope]. */
@OptIn(ExperimentalMaterial3Api::class)
class SheetAction(private val scope: CoroutineScope, private val sheetState: SheetState, private val kind: Int) : () -> Unit {
    override fun invoke() {
        scope.launch { sheetState.hide() }
    }
}
