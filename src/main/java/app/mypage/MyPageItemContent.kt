/*
 * Renders one of two lazy-list rows, chosen by index: a link that deletes the cache and reports it
 * by snackbar, or a row that copies the user id to the clipboard on click. Each builds its click
 * handler inside remember, so the same handler survives recomposition until one of its keys
 * changes. The work itself is done by DeleteCacheAction and by branch 0 of MyPageAction, both
 * sharing the scope and snackbar host given here.
 */
package app.mypage

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.unit.dp
import app.actions.DeleteCacheAction
import app.strings.CartStrings
import app.action.ActionHandler
import app.state.PointsStateSource
import app.ui5.ShopTextLink
import app.ui6.CartPointsState
import kotlinx.coroutines.CoroutineScope

internal class MyPageItemContent(
    private val index: Int,
    private val viewModel: ActionHandler,
    private val scope: CoroutineScope,
    private val service: SnackbarHostState
) : LazyItemContent {
    @Composable
    override fun LazyItemScope.Content() {
        when (index) {
            0 -> {
                val message = CartStrings.MyPageItemFinishedDeleteCache.toString()
                val onClick = remember(scope, viewModel, message) {
                    DeleteCacheAction(scope, viewModel, service, message, 1)
                }
                ShopTextLink(
                    text = CartStrings.MyPageItemDeleteCache.toString(),
                    onClick = onClick
                )
            }
            else -> {
                // The id is read from the settings data store and recomposes on each emission;
                // because userId is a remember key, the handler below is rebuilt to copy the new
                // id.
                val userId = CartPointsState.collect(
                    PointsStateSource(viewModel.settingsRepository.dataStore.data, 2)
                ).value
                val launcher = LocalClipboardManager.current
                val message = CartStrings.MyPageItemUserInfoFinishedCopyIdMessage.toString()
                val onClick = remember(launcher, userId, scope, message) {
                    // Argument order follows MyPageAction branch 0: scope as other, clipboard as
                    // value, id as data, message as extra and snackbar host as state.
                    MyPageAction(0, scope, launcher, userId, message, service)
                }
                // clickable comes before padding, so the touch area includes the 16 dp padding.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = onClick)
                        .padding(16.dp)
                ) {
                    // Only the label is shown; the id itself is copied but never displayed.
                    Text(
                        text = CartStrings.MyPageItemUserInfoId.toString(),
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
        }
    }
}
