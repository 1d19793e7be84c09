package callbacks

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A field's onValueChange: writes the typed text into [state] (kind 5: the receipt contact field; kinds 12 and 22: the
 * search fields of ComposeScreenLambda kinds 4 and 11). Kind 8 is the noshi page's list (ComposeScreenLambda kind 2):
 * its one row, the noshi text field over [state].
 */
class StateSetter(private val state: MutableState<Any?>, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        if (kind == 8) {
            (value as LazyListScope).item {
                OutlinedTextField(state.value as String, { state.value = it }, Modifier.fillMaxWidth().padding(16.dp),
                    label = { Text("のし") })
            }
        } else {
            state.value = value
        }
        return Unit
    }
}
