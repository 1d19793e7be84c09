@file:JvmName("DialogComposables")
package app.ui5

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.actions.DispatchFunction
import app.dictionary.compose.SearchFilterRow
import app.dictionary.compose.toItem
import app.model.SearchQuery
import app.navigation2.ShowDialogEvent
import app.search.ui.SearchScreenContent
import app.ui.list.ListState
import app.ui.list.ProductQueryCondition

/**
 * The filter page over a collection: the platform's search filters as the Search page shows them, starting from the
 * event's condition, and the save button under them, which hands the chosen filters back with the condition's sort
 * (DispatchFunction kind 6: into the collection's saved state, leaving this page).
 */
context(ActionHandler)
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShowDialog(event: ShowDialogEvent) {
    val nodes = rememberQueryResult(client, SearchQuery()).data?.viewer?.application?.mobileApp?.searchProductFilters?.nodes.orEmpty()
    val priceKey = nodes.firstOrNull { it.type == "PRICE_RANGE" }?.toItem()?.key
    var list by remember(priceKey) { mutableStateOf(ListState.of(event.condition, priceKey)) }
    val save: @Composable () -> Unit = {
        Button({
            val chosen = ProductQueryCondition(list.toCondition().filters, event.condition.productSortKey)
            DispatchFunction(6, chosen, this@ActionHandler).invoke()
        }, Modifier.fillMaxWidth().padding(16.dp)) { SearchScreenContent.saveButtonLabel(this) }
    }
    Scaffold(topBar = { TopAppBar(title = { Text(event.text) }) }, bottomBar = save) { padding ->
        LazyColumn(Modifier.padding(padding)) { items(nodes, key = { it.id }) { SearchFilterRow(it, list) { list = it } } }
    }
}
