package app.checkout.widgets

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A checkout page's body: [content] under a pull to refresh that runs [onClick], refreshing while [enabled]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ActionButton(modifier: Modifier = Modifier, enabled: Boolean, onClick: () -> Unit, content: @Composable () -> Unit) {
    PullToRefreshBox(isRefreshing = enabled, onRefresh = onClick, modifier = modifier) { content() }
}
