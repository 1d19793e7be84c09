package app.pelmeto

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.action.ActionHandler
import app.navigation2.NavItems
import app.ui5.AppBottomBar
import app.ui6.WebPage

/**
 * The footer's web tab (FooterRouteBuilder's `WebNavigationRoute`): a tab per page, the selected page, the footer. The
 * first commit's pager page for it, `WebPagerContent`, stays out (see the README).
 */
context(ActionHandler)
@Composable
fun WebTabScreen(p: NavItems) {
    var selected by rememberSaveable { mutableIntStateOf(0) }
    Scaffold(
        topBar = {
            TabRow(selectedTabIndex = selected) {
                p.items.forEachIndexed { index, item -> Tab(selected == index, { selected = index }, text = { Text(item.title) }) }
            }
        },
        bottomBar = { AppBottomBar() },
    ) { padding -> key(selected) { WebPage(Modifier.padding(padding), p.items[selected].url) } }
}
