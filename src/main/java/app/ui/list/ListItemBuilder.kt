package app.ui.list

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A list's item by kind, as app.checkout.ui.StateSetterFunction1 kind 8 puts it in its LazyColumn (H0.e_2 wraps it):
 * kind 0 is the noshi page's (ComposeScreenLambda kind 2) one row, the noshi text field over the state it was given.
 */
class ListItemBuilder(private val state: MutableState<Any?>, private val kind: Int) : (LazyItemScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            OutlinedTextField(state.value as String, { state.value = it }, Modifier.fillMaxWidth().padding(16.dp), label = { Text("のし") })
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** The list's fixed items, compiled-form composable lambdas of the item scope. */
object ListItems {
    /** The list's last item: room below the last row. */
    val trailingItem: Any = H0.e_2(-1, { _: LazyItemScope, composer: Composer, _: Int ->
        val content: @Composable () -> Unit = { Spacer(Modifier.height(24.dp)) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }, false)
}
