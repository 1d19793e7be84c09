package app.listing

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.state.UiState

/**
 * A list's content, by [kind]: 25 the loaded list of [first] (a state), a row per item that [second] is handed on a
 * tap; 27 the promotion [first], which opens with [second]; 28 a grid cell per favourite of the list [first].
 */
@Suppress("UNCHECKED_CAST")
fun ListingLambda(kind: Int, first: Any?, second: Any?): (Any?) -> Unit = { scope ->
    when (kind) {
        25 -> (scope as LazyListScope).items(((first as UiState).data as? List<*>).orEmpty()) { item ->
            Text(item.toString(), Modifier.fillMaxWidth().clickable { (second as (Any?) -> Unit)(item) }.padding(16.dp))
        }
        27 -> (scope as LazyListScope).item {
            Text(first.toString(), Modifier.fillMaxWidth().clickable { (second as () -> Unit)() }.padding(16.dp))
        }
        28 -> (scope as LazyGridScope).items(first as List<*>) { Text(it.toString()) }
    }
}
