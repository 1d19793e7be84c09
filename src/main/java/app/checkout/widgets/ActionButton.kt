package app.checkout.widgets

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.checkout.ui2.StatusContent

/**
 * A checkout page's body: [content] under a pull to refresh that runs [onClick], refreshing while [enabled]. The content
 * is taken as its class: the Compose compiler gives a class that implements a composable function type no erased
 * `invoke` bridge, so it is called through its own `invoke`.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ActionButton(modifier: Modifier = Modifier, enabled: Boolean, onClick: () -> Unit, content: StatusContent) {
    PullToRefreshBox(isRefreshing = enabled, onRefresh = onClick, modifier = modifier) { content() }
}
