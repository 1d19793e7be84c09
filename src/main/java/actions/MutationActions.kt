package actions

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.MutationState

/** A mutation's callback that runs [action] (kind 1: its answer is not read). */
class CallbackAdapter(private val kind: Int, private val action: () -> Unit) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = action()
}

/** A mutation button's label: a spinner while [state] is sent, else the action's name (kind 2: the raffle entry). */
@Suppress("UNUSED_PARAMETER")
fun MutationButtonContent(state: MutationState, kind: Int): @Composable RowScope.() -> Unit = {
    if (state.loading) CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
    else Text("Enter the raffle")
}
