package app.pelmeto

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.action.ActionHandler
import app.actions.ScreenContent
import app.navigation2.NavItems
import app.ui3.rememberWebController
import app.ui5.AppBottomBar
import kotlinx.coroutines.launch

/**
 * The footer's web tab (FooterRouteBuilder's `WebNavigationRoute`): a tab per page over a pager of the first commit's pages.
 * Each tab's title is app.actions.ScreenContent kind 3, its indicator TabIndicatorRenderer, a tap PagerScrollCoroutine; each
 * page is WebPagerContent (its loading bar and web view, loading the tab's URL), which hands this screen its going back.
 */
@Suppress("UNCHECKED_CAST")
context(ActionHandler)
@Composable
fun WebTabScreen(p: NavItems) {
    val pagerState = rememberPagerState { p.items.size }
    val navigator = rememberWebController()
    val scope = rememberCoroutineScope()
    // The going back of the page composed last (WebPagerContent hands it on every composition).
    val goBack = remember { arrayOf<() -> Unit>({}) }
    BackHandler(navigator.canGoBack.value) { goBack[0]() }
    Scaffold(
        topBar = {
            TabRow(
                selectedTabIndex = pagerState.currentPage,
                indicator = TabIndicatorRenderer(pagerState, 0) as @Composable (List<TabPosition>) -> Unit,
            ) {
                p.items.forEachIndexed { index, item ->
                    Tab(
                        selected = pagerState.currentPage == index,
                        onClick = { scope.launch { PagerScrollCoroutine(pagerState, index)(this) } },
                        text = ScreenContent(item, 3) as @Composable () -> Unit,
                    )
                }
            }
        },
        bottomBar = { AppBottomBar() },
    ) { padding ->
        val page = WebPagerContent({ goBack[0] = it }, navigator, padding, this@ActionHandler, p)
        HorizontalPager(pagerState, pageContent = page as @Composable PagerScope.(Int) -> Unit)
    }
}
