package web

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Whether the web tab's page can go back (DispatchFunction kind 7 reads it before going back). */
class BackNavigationState(val canGoBack: MutableState<Boolean> = mutableStateOf(false))

/** The web tab's WebView, once it is made. */
class WebViewHolder(val webView: MutableState<WebView?> = mutableStateOf(null))
