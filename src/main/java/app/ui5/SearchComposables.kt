@file:JvmName("SearchComposables")
package app.ui5

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import app.search.state.SearchQuery
import app.search.ui.SearchItemContent

/**
 * The product search: a keyword field and, once a keyword is sent, the shop's results for it (products that the shop
 * keeps out of search, tagged `Garrerex:DisableFromSearchResults`, left out as the results screen leaves them out):
 * the first commit's SearchItemContent, the results grid with its next-page fetch, as the results screen shows it.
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
            SearchItemContent(NetworkClient.rememberProducts(dataSource, query), this@ActionHandler, query)(PaddingValues(0.dp))
        }
    }
}
