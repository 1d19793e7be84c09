package app.ui.list

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.GroupItem
import app.model.ItemBase
import app.model.MediaImage
import app.model.NodeAdapter3
import app.model.OrderItem
import app.model.ProductItem
import app.model.UserItem
import app.ui6.CheckboxToggle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A lazy list's row by its position (ItemRenderer): what the list's items(count) hands each index. */
fun interface ComposableContent {
    @Composable
    fun invoke(scope: LazyItemScope, position: Int)
}

/** A condition that a filter row hands back to the list's owner, which adds it or, when held already, drops it. */
typealias OptionSelection = FilterModel

/** The price filter's ends as the price row reads them. */
val PriceRangeFilter.minPrice: Float get() = min
val PriceRangeFilter.maxPrice: Float get() = max

/**
 * The sheet that a filter row opens (ItemRenderer): the conditions of the row's kind that [condition] holds, each with a
 * switch that hands it back to [onValueChange]; for a keyword row a field whose text is added as a TextFilter; and 閉じる,
 * which hides [sheetState] in [scope] (conditionFlowCollector) and then calls [onDismiss].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FilterSheet(
    card: ItemBase,
    condition: ProductQueryCondition,
    onValueChange: (OptionSelection) -> Unit,
    scope: CoroutineScope,
    sheetState: SheetState,
    onDismiss: () -> Unit,
) {
    val held = condition.filters.filter { filter ->
        when (card) {
            is ProductItem -> filter is BrandFilter && filter.key == card.key
            is UserItem -> filter is VariantOptionFilter
            is OrderItem -> filter is TextFilter
            is MediaImage -> filter is CategoryFilter
            is GroupItem -> filter is PriceRangeFilter
            is NodeAdapter3 -> filter is BooleanFilter
        }
    }
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(card.title, style = MaterialTheme.typography.titleMedium)
        held.forEach { filter ->
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(filter.toString(), Modifier.weight(1f))
                CheckboxToggle(true) { onValueChange(filter) }
            }
        }
        if (card is OrderItem) {
            var text by remember { mutableStateOf("") }
            OutlinedTextField(text, { text = it }, Modifier.fillMaxWidth())
            Button(onClick = { onValueChange(TextFilter(text.trim())); text = "" }, enabled = text.isNotBlank()) { Text("追加") }
        }
        TextButton(onClick = { scope.launch(block = conditionFlowCollector(sheetState)).invokeOnCompletion { onDismiss() } }) { Text("閉じる") }
    }
}
