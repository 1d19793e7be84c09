package app.ui3

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebView
import android.os.Bundle
import androidx.compose.runtime.mutableStateOf

class WebContentState(webContent: WebContent) {
    /**
     * This starts null; the constructor's webContent goes to contentHolder instead.
     */
    val webContent = mutableStateOf<String?>(null)
    val contentHolder = mutableStateOf(webContent)
    val pageTitle = mutableStateOf(PageTitle.Empty)
    val pageUrl = mutableStateOf<String?>(null)
    val favicon = mutableStateOf<Bitmap?>(null)
    val scrollBridge = J0.u_2()
    val errorState = mutableStateOf<WebEvent.Error?>(null)
    val progressVisible = mutableStateOf(false)
    val progressText = mutableStateOf("")
    val downloadRequest = mutableStateOf<WebEvent.Download?>(null)
    val filePicker = mutableStateOf<FilePickerRequest?>(null)
    val fullscreen = mutableStateOf(false)
    val consoleMessage = mutableStateOf<WebEvent.ToastMessage?>(null)
    /**
     * This is a plain var, not state, so changing it triggers no recomposition.
     */
    var savedState: Bundle? = null
    val webView = mutableStateOf<WebView?>(null)
    val cameraPhotoUri = mutableStateOf<Uri?>(null)

    /** [savedState] under the name the web view's factory (app.mypage.ContentLambda's last kind) reads. */
    val savedBundle: Bundle? get() = savedState

    /** [webView] under the name the web view's factory publishes the view to. */
    val currentView get() = webView
}
