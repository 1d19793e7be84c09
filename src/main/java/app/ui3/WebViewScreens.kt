/*
 * Hosts an Android WebView in Compose. WebViewContent turns the incoming constraints into view
 * layout params and passes everything to WebViewLayout, which wires back navigation, view
 * settings, effects that load and observe the view, a permission-gated file chooser, and a dialog
 * driven by the state's progress fields. Both web clients get the shared state and navigator
 * reassigned on each recomposition, and rememberWebViewState keeps one state object while
 * refreshing its URL content on every call.
 */
package app.ui3

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.fragment.app.W_2
import app.action.ActionHandler
import app.callbacks.LauncherCallbacks
import app.checkout.ui.ArgForwarder as ReleaseCallbacks
import app.actions.ActionDispatcher as ChooserInputs
import app.defaults.DefaultCallbacks
import app.factories.ContextCallbacks
import app.factories.ViewFactories
import app.input.UrlQueryInput
import app.model.UrlQuery
import app.restore.RestoreAdapter
import app.save.SaveAdapter
import app.ui6.UrlHandler
import app.ui5.K5_2
import app.ui5.l6_2
import app.ui3.BrowserWebViewClient as ErrorCode
import app.ui3.UrlWithHeaders as UrlContent
import app.ui3.WebContentState as BrowserState
import app.ui3.WebViewState as BrowserNavigator

/**
 * Built once when the file is first loaded, from a save adapter and a restore adapter.
 */
val LocalWebState = K5_2.a(SaveAdapter(Kc.a_2(7), 2), RestoreAdapter(DefaultCallbacks(24), 2))

/**
 * Callers must provide an ActionHandler receiver, which is passed on implicitly to WebViewLayout.
 */
context(ActionHandler)
/**
 * Defaults are remembered so they keep one instance across recompositions, which keeps the keyed
 * factory and release callback below stable.
 */
@Composable
fun WebViewContent(
    state: BrowserState,
    modifier: Modifier,
    enabled: Boolean = true,
    navigator: BrowserNavigator = rememberWebController(),
    onOpen: (WebView) -> Unit,
    onClose: (WebView) -> Unit = remember { DefaultCallbacks(25) },
    errorCode: ErrorCode = remember { ErrorCode() },
    chromeClient: WebViewChromeClient = remember { WebViewChromeClient() },
    onUpdate: ((Context) -> WebView)? = null,
    onClick: (WebView) -> Unit = remember { DefaultCallbacks(26) },
) {
    BoxWithConstraints(modifier) {
        // The view fills the parent only along dimensions whose constraints are fixed
        val width = if (constraints.hasFixedWidth) {
            ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            ViewGroup.LayoutParams.WRAP_CONTENT
        }
        // For example, inside a vertically scrolling column the height is unbounded and gets
        // WRAP_CONTENT, while a fixed width gets MATCH_PARENT.
        val height = if (constraints.hasFixedHeight) {
            ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            ViewGroup.LayoutParams.WRAP_CONTENT
        }
        // The caller's modifier is already on the box, so the inner layout gets a bare Modifier.
        WebViewLayout(
            state = state,
            params = FrameLayout.LayoutParams(width, height),
            modifier = Modifier,
            enabled = enabled,
            navigator = navigator,
            onOpen = onOpen,
            onClose = onClose,
            errorCode = errorCode,
            chromeClient = chromeClient,
            onUpdate = onUpdate,
            onClick = onClick,
        )
    }
}

context(ActionHandler)
@Composable
fun WebViewLayout(
    state: BrowserState,
    params: FrameLayout.LayoutParams,
    modifier: Modifier,
    enabled: Boolean,
    navigator: BrowserNavigator,
    onOpen: (WebView) -> Unit,
    onClose: (WebView) -> Unit,
    errorCode: ErrorCode,
    chromeClient: WebViewChromeClient,
    onUpdate: ((Context) -> WebView)?,
    onClick: (WebView) -> Unit,
) {
    val webView = state.webView.value
    // Back is intercepted only when enabled and the navigator has history; otherwise the system
    // handles it.
    val drawState = enabled && navigator.canGoBack.value
    BackHandler(drawState) { webView?.goBack() }
    if (webView != null) {
        webView.settings.apply {
            this.userAgentString = "ExampleApp Android"
            this.domStorageEnabled = true
        }
        val url = webView.url
        // A view that has not loaded anything has no URL, so no request is built.
        if (url != null) {
            val request = l6_2.b(
                client,
                UrlQuery(UrlQueryInput(UrlHandler.of(url))),
                {},
                null,
                {},
                remember(webView) { Gc.a_2(webView, 28) },
                {},
            )
            // Keyed on Unit, so the request runs once while this branch stays composed, though a
            // new one is built each recomposition.
            LaunchedEffect(Unit) { request.execute() }
        }
        // Each effect restarts, cancelling its previous run, when its view, navigator or state key
        // changes.
        LaunchedEffect(webView, navigator) { loadWebView(navigator, webView) }
        LaunchedEffect(webView, state) { WebViewFlowCollector(state, webView) }
    }

    // These are assigned on every recomposition so the remembered clients always act on the
    // current state and navigator.
    errorCode.state = state
    errorCode.navigator = navigator
    chromeClient.state = state
    val context = LocalContext.current
    val fileLauncher = rememberLauncherForActivityResult(W_2(3), remember(state) { Gc.a_2(state, 29) })
    val intentFactory = remember(context) { ContextCallbacks(context, 5) }
    val chooserInput = remember(intentFactory, context, state) {
        ChooserInputs(21, intentFactory, context, state, false)
    }
    val permissionLauncher = rememberLauncherForActivityResult(
        W_2(2),
        remember(fileLauncher, chooserInput) { LauncherCallbacks(23, fileLauncher, chooserInput) },
    )

    // The flag is a one-shot request: clearing it at once means the checks and launches below
    // happen once per request, not on each recomposition.
    if (state.fullscreen.value) {
        state.fullscreen.value = false

        var granted = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
        if (!granted) {
            permissionLauncher.launch(Manifest.permission.CAMERA)
        }
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt <= 28) {
            val hasWritePermission = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            granted = hasWritePermission == PackageManager.PERMISSION_GRANTED
            if (!granted) {
                permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }

        // For example, on API 28 all three checks run and granted ends with the read result; on
        // API 29 the write check is skipped; from API 30 only the camera result remains.
        if (sdkInt < 30) {
            granted = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
            if (!granted) {
                permissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        }
        // Opened directly only when the last checked permission is already held
        if (granted) {
            fileLauncher.launch(chooserInput())
        }
    }

    val factory = remember(onUpdate, onOpen, params, state, chromeClient, errorCode) {
        ViewFactories(onUpdate, onOpen, params, state, chromeClient, errorCode, 7)
    }
    val onRelease = remember(onClose) { ReleaseCallbacks(25, onClose) }
    AndroidView(
        factory = factory,
        modifier = modifier,
        onReset = null,
        onRelease = onRelease as (WebView) -> Unit,
        update = onClick,
    )
    // The dialog shows the state's progress text while progressVisible is true, and its buttons
    // act on the same state.
    if (state.progressVisible.value) {
        val message = state.progressText.value
        val onConfirm = remember(state) { DialogActions(state, 0) }
        val onDismiss = remember(state) { DialogActions(state, 1) }
        WebViewTopBar(message, onConfirm, onDismiss)
    }
}

/**
 * OK calls onBack; Cancel, a tap outside or a back press calls onClose.
 */
@Composable
fun WebViewTopBar(title: String, onBack: () -> Unit, onClose: () -> Unit) {
    AlertDialog(
        onDismissRequest = { onClose() },
        confirmButton = {
            TextButton(onClick = onBack) { Text(stringResource(android.R.string.ok)) }
        },
        dismissButton = {
            TextButton(onClick = onClose) { Text(stringResource(android.R.string.cancel)) }
        },
        text = { Text(title) },
        tonalElevation = 0.dp,
    )
}

@Composable
fun rememberWebController(): BrowserNavigator = remember { BrowserNavigator() }

@Composable
fun rememberWebViewState(url: String): BrowserState {
    val headers = emptyMap<String, String>()
    // Remembered without a key, so the same state object survives a change of url.
    val state = remember {
        BrowserState(UrlContent(url, headers))
    }
    // This is overwritten on each call, so a new url reaches the kept state: called with A then B,
    // contentHolder moves from A's content to B's.
    state.contentHolder.value = UrlContent(url, headers)
    return state
}
