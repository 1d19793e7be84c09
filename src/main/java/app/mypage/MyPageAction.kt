/*
 * Runs one of five click behaviours chosen by index: copy text and confirm by snackbar, open a
 * shop target, open a shop route or show a toast, switch the selected page item, or set a flag and
 * sync the cart. The object is itself a no-argument function, so it can be passed straight to an
 * onClick and remembered by the caller. Each branch casts the fields to the types it needs, so
 * callers must put each value in the slot that branch reads or the cast throws. Coroutine work is
 * launched in the scope passed in other, so invoke returns before it finishes.
 */
package app.mypage

import android.content.Context
import android.widget.Toast
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import app.actions.ShopTarget
import app.state.UiState as CacheStorage
import app.action.ActionHandler
import app.model.PageItemData
import app.navigation2.PageArgs as DetailRoute
import app.navigation2.ShopRoute
import app.ui.screens.loadData as ProductActionCoroutine
import preferences.CartRepository
import app.route.RouteSource
import app.state.ActionRunner
import app.state.LoadingState as MemoryCacheStorage
import app.ui6.ShopHelpers
import analytics.CartScaffold as AnalyticsState
import com.f_scratch.bdash.mobile.analytics.ScreenViewBuilder
import com.dordavel.channel.plugin.android.ChannelIO
import customerlogin.SyncCartCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The untyped fields hold different values depending on index.
internal class MyPageAction(
    private val index: Int,
    private val other: Any?,
    private val value: Any?,
    private val data: Any?,
    private val extra: Any?,
    private val state: Any?
) : () -> Unit {

    /**
     * invoke takes no arguments; every input comes from the constructor fields, so a remembered
     * instance keeps the values it was built with.
     */
    override fun invoke() {
        when (index) {
            // Index 0: value is the clipboard, data the text, other the scope, state the snackbar
            // host and extra the message. The copy happens synchronously, before the snackbar
            // coroutine starts.
            0 -> {
                (value as ClipboardManager).setText(
                    AnnotatedString(data as String)
                )
                (other as CoroutineScope).launch {
                    // Launched because showing a snackbar suspends until it is dismissed, and
                    // invoke cannot suspend.
                    ShowOkMessageCoroutine(
                        service = state as SnackbarHostState,
                        key = extra as String
                    )
                }
            }
            1 -> {
                when (value as ShopTarget) {
                    ShopTarget.SHOP -> {
                        (other as CoroutineScope).launch {
                            // The shop target runs loadData with the runner from state, in the
                            // scope from other.
                            ProductActionCoroutine(state as ActionRunner)
                        }
                    }
                    // The blog target navigates to a detail route built from the route of the
                    // source held in extra.
                    ShopTarget.BLOG -> {
                        (data as ActionHandler).navController.navigate(
                            DetailRoute(
                                (extra as RouteSource).route()
                            )
                        )
                    }
                    // The password target does nothing.
                    ShopTarget.PASSWORD -> {}
                }
            }
            2 -> {
                // Index 2: a non-null id navigates to a shop route with the category from extra; a
                // null id shows a short toast with the message from state, using other as the
                // context.
                val id = data as String?
                if (id != null) {
                    (value as ActionHandler).navController.navigate(
                        ShopRoute(
                            category = extra as String,
                            id = id
                        )
                    )
                } else {
                    Toast.makeText(
                        other as Context,
                        state as String,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            3 -> {
                // Index 3: state holds the selected item; the old value is saved before the new
                // one from value is written, so the callbacks receive both.
                val item = state as MutableState<PageItemData>
                val previousItem = item.value
                item.value = value as PageItemData
                when (item.value.kind) {
                    PageItemData.Kind.CONTACT_US -> {
                        // Contact us opens the messenger only when an activity is found and
                        // ChannelIO is booted; otherwise nothing visible happens, yet the
                        // selection has already changed and onNavigate is not called.
                        ShopHelpers.findActivity(data as Context)
                            ?.apply {
                                val isBooted = ChannelIO.isBooted()
                                if (isBooted) {
                                    ChannelIO.showMessenger(this)
                                }
                            }
                    }
                    else -> {
                        @Suppress(names = ["unchecked_cast"])
                        val onBackNavigation =
                            extra as ((PageItemData, PageItemData) -> Boolean)?
                        @Suppress(names = ["unchecked_cast"])
                        val onNavigate =
                            other as (PageItemData, PageItemData) -> Unit
                        // A back handler returning true has handled the change and onNavigate is
                        // skipped; returning false or having no back handler both call onNavigate,
                        // for example onNavigate(previous, new) after the handler returns false.
                        if (onBackNavigation != null) {
                            if (!onBackNavigation(previousItem, item.value))
                                onNavigate(previousItem, item.value)

                        } else {
                            onNavigate(previousItem, item.value)
                        }
                    }
                }
                // A screen view is sent after every index 3 click, contact us included, whenever
                // analytics are enabled.
                if (AnalyticsState.enabled)
                    AnalyticsState.tracker.send(
                        ScreenViewBuilder().build()
                    )
            }
            else -> {
                (data as MutableState<Boolean>).value = true
                // The flag in data is already true here, so it is set even when no sync runs.
                val cartStorage = value as CacheStorage
                // A MemoryCacheStorage skips the sync; any other storage is synced in the scope
                // from other.
                if (cartStorage !is MemoryCacheStorage) {
                    (other as CoroutineScope).launch {
                        SyncCartCoroutine(
                            cartStorage = cartStorage,
                            viewModel = extra as ActionHandler,
                            cartRepository = state as CartRepository
                        )
                    }
                }
            }
        }
    }
}
