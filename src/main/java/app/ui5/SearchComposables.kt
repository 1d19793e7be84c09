@file:JvmName("SearchComposables")
package app.ui5

import app.ui6.productContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.navigation2.CategoryArgs
import app.navigation2.ShowMessageEvent
import app.search.state.SearchQuery

/**
 * The product search: a keyword field and, once a keyword is sent, the shop's results for it (products that the shop
 * keeps out of search, tagged `Garrerex:DisableFromSearchResults`, left out as the results screen leaves them out).
 */
context(ActionHandler)
@Composable
fun SearchScreen(p: CategoryArgs) {
    var text by rememberSaveable { mutableStateOf(p.keyword) }
    var keyword by rememberSaveable { mutableStateOf(p.keyword) }
    Column(Modifier.fillMaxSize()) {
        OutlinedTextField(
            value = text,
            onValueChange = { text = it },
            modifier = Modifier.fillMaxWidth().padding(8.dp),
            placeholder = { Text("キーワードで探す") },
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { keyword = text.trim() }),
        )
        if (keyword.isNotEmpty()) {
            val query = SearchQuery("-Garrerex:DisableFromSearchResults $keyword", 20,
                country = countryProvider.current(), language = languageProvider.current())
            val results = rememberQueryResult(storefrontClient, query).data?.search?.edges.orEmpty()
            LazyVerticalGrid(GridCells.Fixed(2)) {
                items(results, key = { it.cursor }) { productContent(it.node) { navController.navigate(ShowMessageEvent(it.node.id)) } }
            }
        }
    }
}
