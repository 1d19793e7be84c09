/*
 * Lays out a form as a lazy list with one outlined text field per input field; each edit hands
 * back a copy of that field holding the typed text.
 */
package app.actions

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.common.InputState

/** A form's rows (kind 8, the renderer's kind 2): one field a row; typing hands [onItemChange] the field with its new value. */
@Suppress("UNCHECKED_CAST")
class ListContentBuilder(private val kind: Int, private val onItemChange: Function1<*, *>, private val input: InputState) :
    (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The callback is stored untyped, so this unchecked cast only fails once a mismatched
        // callback is called.
        val onChange = onItemChange as (InputState.Field) -> Unit
        // Each field shows field.value, so typed text appears only after the caller updates input.
        scope.items(input.fields) { field ->
            OutlinedTextField(
                value = field.value,
                onValueChange = { onChange(field.copy(value = it)) },
                label = { Text(field.label) },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp),
            )
        }
    }
}
