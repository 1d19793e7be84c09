package app.ui6

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import app.action.ActionHandler
import app.blocks.ResourceBlock
import app.graphql.operations.ResourcePageQuery
import app.graphql.schema.MobileAppCustomerFavoriteResourcePageBlockAddInput
import app.graphql.schema.MobileAppCustomerFavoriteResourcePageBlockRemoveInput
import app.navigation2.ResourceArgs
import app.state.ErrorState
import app.state.ItemHolder
import app.state.UiState
import app.ui5.AppBottomBar
import app.ui5.fetch
import component.LoadingLayout

/** A resource page's frame: its [content], under a progress indicator while the page is [loading] with no [data] yet. */
@Composable
fun PageScaffold(modifier: Modifier, loading: Boolean, data: Any?, content: @Composable () -> Unit) {
    Scaffold(modifier) { padding ->
        Box(Modifier.padding(padding)) {
            content()
            if (loading && data == null) LoadingLayout(isLoading = true, value = null) {}
        }
    }
}

/** The resource page's top bar: the page's name (once loaded) and a back button. */
context(ActionHandler)
@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun ResourcePageTopBar(state: UiState, p: ResourceArgs) {
    TopAppBar(
        title = { Text(((state as? ItemHolder<*>)?.data as? ResourcePageQuery.Data)?.page?.name.orEmpty()) },
        navigationIcon = {
            IconButton(onClick = { navController.popBackStack() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
    )
}

/** The footer under a resource page. */
@Composable
fun PageBottomBar() = AppBottomBar()

/** The blocks of the route's page, inside the scaffold's [innerPadding]. */
context(ActionHandler)
@Composable
fun ResourcePageBlocks(p: ResourceArgs, innerPadding: PaddingValues) {
    Box(Modifier.padding(innerPadding)) { ResourcePageBody(client.fetch(ResourcePageQuery(p.id))) }
}

/** A resource page's blocks as [state] holds them, each by its name with its favourite heart. */
context(ActionHandler)
@Composable
fun ResourcePageBody(state: UiState) {
    when (state) {
        is ErrorState -> ErrorBlock(state.error)
        is ItemHolder<*> -> {
            val page = (state.data as ResourcePageQuery.Data).page ?: return Text("ページが見つかりません", Modifier.padding(16.dp))
            LazyColumn { items(page.blocks, key = { it.id }) { block -> ResourceBlockRow(block) } }
        }
        else -> LoadingLayout(isLoading = true, value = null) {}
    }
}

context(ActionHandler)
@Composable
private fun ResourceBlockRow(block: ResourceBlock) {
    Row(Modifier.padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(block.name, Modifier.weight(1f))
        InputEditor(block, MobileAppCustomerFavoriteResourcePageBlockAddInput(block.id),
            MobileAppCustomerFavoriteResourcePageBlockRemoveInput(block.id)) { _, _, isFavorite ->
            Icon(if (isFavorite) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
                contentDescription = if (isFavorite) "お気に入り済み" else "お気に入りに追加")
        }
    }
}

/** A favourite change that failed. */
@Composable
fun AdditionalProduct(error: Throwable) {
    Text("お気に入りを変更できませんでした", Modifier.padding(16.dp), color = MaterialTheme.colorScheme.error)
}

/** The app's short messages, as the pages name them. */
val toasts = Toasts

object Toasts {
    /** The toasts of the screen's context. */
    @Composable
    fun rememberState(): ToastState = LocalContext.current.let { remember(it) { ToastState(it) } }
}

/** Shows the screen's toasts. */
class ToastState(private val context: Context) {
    /** Says whether the item is now a favourite (on the main thread, wherever the caller's coroutine resumed). */
    fun showFavoriteChanged(isFavorite: Boolean) = ContextCompat.getMainExecutor(context).execute {
        Toast.makeText(context, if (isFavorite) "お気に入りに追加しました" else "お気に入りから削除しました", Toast.LENGTH_SHORT).show()
    }
}
