package app.ui6

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.DialogProperties
import app.action.ActionHandler
import app.graphql.error.ServiceError
import app.graphql.schema.ErrorCode
import app.model.DesignPageData
import app.model.LinkSource
import app.navigation2.CartRoute
import app.navigation2.CategoryArgs
import app.navigation2.HomeArgs
import app.navigation2.OpenLinkEvent
import app.navigation2.PageArgs
import app.navigation2.ShowErrorEvent
import app.state.ErrorState
import app.state.ItemHolder
import app.state.QueryState
import app.ui5.ActionBarView
import app.ui5.AppBottomBar
import app.ui5.CollectionProductsScreen
import app.ui5.HomeContent
import app.ui5.SearchScreen
import common.message
import common.title
import kotlinx.coroutines.CoroutineScope
import model.ItemKeyD
import storefront.CustomerQuery

// The status gate's banner and the design page's parts that app/ui6/StatusScreens.kt calls.

/** A network failure: its code's banner (a [ServiceError]'s, else NETWORK_UNAVAILABLE). */
@Composable
internal fun showNetworkError(error: Throwable) {
    val code = (error as? ServiceError)?.code ?: ErrorCode.NETWORK_UNAVAILABLE
    ErrorBanner(code.title, code.message(LocalContext.current)) { ErrorDetail(code) }
}

/** A dialog with [title], [message] and [content]; a [dismissible] one closes with its OK button. */
@Composable
internal fun ErrorBanner(
    title: String,
    message: String = "",
    dismissible: Boolean = true,
    properties: DialogProperties = DialogProperties(),
    content: @Composable () -> Unit,
) {
    var shown by remember { mutableStateOf(true) }
    if (!shown) return
    AlertDialog(
        onDismissRequest = { if (dismissible) shown = false },
        confirmButton = { if (dismissible) TextButton(onClick = { shown = false }) { Text("OK") } },
        title = { Text(title) },
        text = {
            Column {
                if (message.isNotEmpty()) Text(message)
                content()
            }
        },
        properties = properties,
    )
}

@Composable
internal fun ErrorText(error: Throwable) {
    Text(error.message ?: error.toString())
}

/** A forced update's way to the store; other codes have nothing to do. */
@Composable
internal fun ErrorDetail(code: ErrorCode) {
    if (code != ErrorCode.FORCE_UPDATE_VERSION) return
    val context = LocalContext.current
    TextButton(onClick = {
        val store = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}"))
        context.startActivity(store.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }) { Text("アップデート") }
}

/** [ErrorDetail] for a signed-in customer, under the account it is for. */
@Composable
internal fun ErrorAction(code: ErrorCode, profile: CustomerQuery.Customer) {
    Column {
        profile.email?.let { Text(it) }
        ErrorDetail(code)
    }
}

/** The blocks of a design page ([state] holds a [content.PageRequest]'s answer). */
internal fun LazyListScope.ProductInfo(state: ItemHolder<DesignPageData>, handler: ActionHandler) {
    items(state.data.viewer.application.mobileApp.page.blocks.nodes) { block -> with(handler) { DesignPageBlock(block) } }
}

/** The page's name. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ContentTitle(p: PageArgs, linkSource: LinkSource, state: QueryState<DesignPageData>, subscription: MutableState<Boolean>) {
    TopAppBar(title = { Text((state as? ItemHolder)?.data?.viewer?.application?.mobileApp?.page?.name ?: "") })
}

@Composable
internal fun ContentFooter() = AppBottomBar()

/** The page's blocks, below the bars; a failed request goes to the status gate ([showError]). */
context(ActionHandler)
@Composable
internal fun ContentBody(state: QueryState<DesignPageData>, p: PageArgs, language: String, scope: CoroutineScope, padding: PaddingValues) {
    if (state is ErrorState) showError(state.error) else DesignPageBlocks(state, Modifier.padding(padding))
}

/** The built-in screens that a section can show, each the app's screen for it. */
context(ActionHandler)
@Composable
internal fun TopScreen() = HomeContent(HomeArgs())

context(ActionHandler)
@Composable
internal fun TopListScreen() = HomeContent(HomeArgs())

context(ActionHandler)
@Composable
internal fun CategoryScreen() = SearchScreen(CategoryArgs())

context(ActionHandler)
@Composable
internal fun SearchScreen(keyword: String, category: String) = SearchScreen(CategoryArgs(keyword, category))

context(ActionHandler)
@Composable
internal fun KeywordScreen(keyword: String) = SearchScreen(CategoryArgs(keyword = keyword))

context(ActionHandler)
@Composable
internal fun CartScreen() = ActionBarView.renderCart(this@ActionHandler, CartRoute(true))

@Composable
internal fun FeedScreen(feed: String) = Text(feed)

/** A link section: its URL in the app's browser. */
context(ActionHandler)
@Composable
internal fun LinkScreen(key: ItemKeyD) = WebPagePreview(OpenLinkEvent(key.id))

context(ActionHandler)
@Composable
internal fun collectionProductsSection(collectionId: String) = CollectionProductsScreen(ShowErrorEvent(collectionId))

/** The built-in top screen's layouts; the platform's design names none, so the grid. */
enum class HomeLayout { GRID, LIST, DEFAULT }

class HomeSettings(val layout: HomeLayout = HomeLayout.GRID)

class ScreenSettings(val home: HomeSettings = HomeSettings())

internal val LinkSource.settings: ScreenSettings get() = ScreenSettings()
