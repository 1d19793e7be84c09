/*
 * Serves as the WebChromeClient for the size-survey WebView. It grants camera and microphone
 * requests only to frames on the survey page's own host, and it silences console output. Pop-up
 * windows open in a fresh WebView driven by ModeWebViewClient in mode 1. File inputs get a chooser
 * that combines a gallery picker with a camera capture written to a temporary file. The customView
 * field is read and cleared by the close-button handler in ClickDispatcher.
 */
package fennetia.webview

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Message
import android.os.Parcelable
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

import androidx.core.content.FileProvider
import androidx.fragment.app.W_2

import app.camera.analysis.FileResultCallback

import d.n_2

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import jp.co.makip.unisizesdk.FennetiaEnquete

import kotlin.jvm.internal.Ref

class EnqueteChromeClient(val enquete: FennetiaEnquete) : WebChromeClient() {

    /**
     * Overlay view laid over the activity content; ClickDispatcher destroys the WebView inside it,
     * detaches it and sets this back to null.
     */
    var customView: View? = null

    override fun onPermissionRequest(request: PermissionRequest) {
        // Only the survey page's own origin gets the camera and microphone; a frame from elsewhere is refused.
        val pageHost = Uri.parse(enquete.url.orEmpty()).host
        if (pageHost != null && request.origin.host == pageHost) request.grant(request.resources) else request.deny()
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        // Returning true marks each message as handled, so the WebView does not log page console
        // output itself.
        return true
    }

    override fun onCloseWindow(view: WebView?) {
        enquete.log("FennetiaEnquete > onCloseWindow")
    }

    override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
        // Throws if the opener view is null.
        val newWebView = WebView(view!!.context)
        Log.d("FennetiaEnquete", "onCreateWindow")
        // Mode 1 makes the pop-up hand each URL it navigates to over to DispatchRunnable.
        newWebView.webViewClient = ModeWebViewClient(this, 1)
        // The new WebView goes back to the opener through the WebViewTransport, and sendToTarget
        // completes the handoff; without it the pop-up stays empty.
        val transport = resultMsg?.obj as? WebView.WebViewTransport
        if (transport != null) {
            transport.setWebView(newWebView)
        }
        resultMsg?.sendToTarget()
        return true
    }

    // Camera
    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        enquete.log("FennetiaEnquete > onShowFileChooser")

        // Without a callback there is nowhere to deliver a result, so the default handling is
        // used.
        if (filePathCallback == null) return super.onShowFileChooser(webView, null, fileChooserParams)
        val host = enquete.context as? n_2 ?: return super.onShowFileChooser(
            webView,
            filePathCallback,
            fileChooserParams
        )

        // Holds the capture file so that FileResultCallback can read it once the result arrives.
        val ref = Ref.ObjectRef<File?>()
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        val storageDir: File? = host.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "JPEG_${timeStamp}_"
        // The name is JPEG_ plus a yyyyMMdd_HHmmss timestamp and an underscore, with a random
        // suffix from createTempFile and a .jpg ending.
        val file = File.createTempFile(imageFileName, ".jpg", storageDir)
        ref.element = file
        if (file != null) intent.putExtra(
            MediaStore.EXTRA_OUTPUT,
            FileProvider.getUriForFile(host, "${host.packageName}.provider", file)
        )

        val launcher = host.activityResultRegistry.register(
            "pickOrCaptureImage",
            W_2(3),
            FileResultCallback(4, ref, filePathCallback)
        )

        val intent1 = Intent(Intent.ACTION_GET_CONTENT)
        intent1.type = "image/*"
        val intent2 = Intent.createChooser(intent1, "Select Picture")
        // Adds the camera intent beside the gallery picker, so one chooser offers both sources.
        intent2.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf<Parcelable>(intent))
        launcher.launch(intent2)

        // Returning true commits this client to answering filePathCallback later, which
        // FileResultCallback does.
        return true
    }
}
