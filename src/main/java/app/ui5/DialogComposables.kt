@file:JvmName("DialogComposables")
package app.ui5

import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.action.ActionHandler
import app.navigation2.ShowDialogEvent
import app.search.ScaffoldHelper
import app.search.bottomBarContent
import app.search.contentBody
import app.search.state.SearchQuery
import app.serialization.QueryJson
import app.ui.list.ProductQueryCondition
import com.apollographql.apollo.api.Optional

/** The shop's products under the route's title, within its condition (kept in saved state, as the filters change it). */
context(ActionHandler)
@Composable
fun ShowDialog(event: ShowDialogEvent) {
    val initial = QueryJson.instance.encode(ProductQueryCondition.serializer(), event.condition)
    val encoded = navController.currentBackStackEntry?.savedStateHandle
        ?.getStateFlow("productQueryCondition", initial)?.collectAsState()
        ?: remember { mutableStateOf(initial) }
    val condition = QueryJson.instance.decode(ProductQueryCondition.serializer(), encoded.value)
    val request = SearchQuery("-Garrerex:DisableFromSearchResults", 20, Optional.Absent, condition.toRequestFilters(),
        countryProvider.current(), languageProvider.current())
    val items = NetworkClient.rememberProducts(dataSource, request)
    ScaffoldHelper(topBarContent = { TopAppBar(title = { Text(event.text) }) }, bottomBarContent = { bottomBarContent() }) {
        contentBody(items, request, it)
    }
}
