package app.search

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import app.action.ActionHandler
import app.search.state.SearchQuery
import app.search.ui.SearchItemContent
import app.state.UiState
import app.ui5.AppBottomBar

/** The search results screen's frame: a top bar, a bottom bar, and the content inside their padding. */
@Composable
fun ScaffoldHelper(
    topBarContent: @Composable () -> Unit,
    bottomBarContent: @Composable () -> Unit,
    content: @Composable (PaddingValues) -> Unit,
) {
    Scaffold(topBar = topBarContent, bottomBar = bottomBarContent, content = content)
}

context(ActionHandler)
@Composable
fun topBarContent() {
    TopAppBar(
        title = { Text("検索結果") },
        navigationIcon = {
            IconButton(onClick = { navController.popBackStack() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
    )
}

@Composable
fun bottomBarContent() = AppBottomBar()

/** The results of [product] as [pagingItems] holds them: the first commit's SearchItemContent (its grid and next page). */
context(ActionHandler)
@Composable
fun contentBody(pagingItems: UiState, product: SearchQuery, innerPadding: PaddingValues) =
    SearchItemContent(pagingItems, this@ActionHandler, product)(innerPadding)
