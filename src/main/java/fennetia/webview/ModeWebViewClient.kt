/*
 * Routes one WebViewClient's callbacks by mode. Mode 0 works for a FennetiaEnquete, mode 1 for an
 * EnqueteChromeClient's pop-up, and mode 2 for a FennetiaSnsLogin. The target must match its mode,
 * or the casts throw ClassCastException. Handled modes call super, log, and then report errors:
 * mode 0 through errorHandler, mode 2 through reportError to the login listener. When a survey
 * page finishes, mode 0 runs a script whose result goes to ScriptResultCallback. Unhandled modes
 * fall through to the default behaviour.
 */
package fennetia.webview

import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Handler
import android.os.Looper
import android.webkit.HttpAuthHandler
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import app.runnable.DispatchRunnable

import com.google.android.gms.internal.measurement.L1_2

import jp.co.makip.unisizesdk.FennetiaEnquete
import jp.co.makip.unisizesdk.FennetiaSnsLogin

// mode: 0 = FennetiaEnquete, 1 = pop-up window of EnqueteChromeClient, 2 = FennetiaSnsLogin
class ModeWebViewClient(private val target: Any, private val mode: Int) : WebViewClient() {

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        when (mode) {
            0 -> {
                super.onReceivedError(view, request, error)
                (target as FennetiaEnquete).run {
                    log("WebViewClient > onReceivedError()")
                    // Only main-frame failures are reported; a failed subresource is just logged.
                    if (request != null && request.isForMainFrame) {
                        errorHandler(ErrorCode.FENNETIA_ENQUETE_WEB_VIEW_RECEIVED_ERROR)
                    }
                }
            }
            2 -> {
                super.onReceivedError(view, request, error)
                (target as FennetiaSnsLogin).run {
                    log("WebViewClient > onReceivedError()")
                    // The main-frame check happens inside reportError, so a subresource failure
                    // builds no error.
                    reportError(request != null && request.isForMainFrame, ErrorCode.FENNETIA_ENQUETE_SNS_LOGIN_ERROR)
                }
            }
            else -> super.onReceivedError(view, request, error)
        }
    }

    override fun onReceivedHttpAuthRequest(view: WebView?, handler: HttpAuthHandler?, host: String?, realm: String?) {
        when (mode) {
            // In pop-up windows, the challenge is answered with fixed credentials instead of the
            // default handling.
            1 -> {
                handler?.proceed("HTTP_AUTH_USER", "HTTP_AUTH_PASSWORD")
            }
            else -> super.onReceivedHttpAuthRequest(view, handler, host, realm)
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        when (mode) {
            0 -> {
                super.onPageStarted(view, url, favicon)
                (target as FennetiaEnquete).log("WebViewClient > onPageStarted()")
            }
            2 -> {
                super.onPageStarted(view, url, favicon)
                (target as FennetiaSnsLogin).log("WebViewClient > onPageStarted()")
            }
            else -> super.onPageStarted(view, url, favicon)
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        when (mode) {
            0 -> {
                super.onPageFinished(view, url)
                (target as FennetiaEnquete).run {
                    log("WebViewClient > onPageFinished()")
                    // The empty-string argument is passed as written; ScriptResultCallback
                    // receives the script's result and turns an ERROR result into an error report.
                    evaluateJavascript("set_fennetia_iframe_param('')", ScriptResultCallback(this))
                }
            }
            2 -> {
                super.onPageFinished(view, url)
                (target as FennetiaSnsLogin).log("WebViewClient > onPageFinished()")
            }
            else -> super.onPageFinished(view, url)
        }
    }

    /**
     * Only valid for a mode-2 target, since it casts to FennetiaSnsLogin whatever the mode. The
     * error is built with clientId FennetiaSnsLogin, its code name is logged, and it goes to the
     * listener when one is set.
     */
    fun reportError(isForMainFrame: Boolean, error: ErrorCode) {
        if (isForMainFrame) {
            (target as FennetiaSnsLogin).run {
                val fennetiaError = FennetiaError(error, "FennetiaSnsLogin")
                log(error.name)
                listener?.let { (it as L1_2).n(fennetiaError) }
            }
        }
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        when (mode) {
            0 -> {
                super.onReceivedSslError(view, handler, error)
                (target as FennetiaEnquete).run {
                    log("WebViewClient > onReceivedSslError()")
                    errorHandler(ErrorCode.FENNETIA_ENQUETE_WEB_VIEW_SSL_ERROR)
                    // Cancels the load after reporting, so the page does not continue over the
                    // failed connection.
                    handler?.cancel()
                }
            }
            2 -> {
                super.onReceivedSslError(view, handler, error)
                (target as FennetiaSnsLogin).run {
                    log("WebViewClient > onReceivedSslError()")
                    // SSL failures are always treated as main-frame, so they always reach the
                    // listener.
                    reportError(true, ErrorCode.FENNETIA_ENQUETE_WEB_VIEW_SSL_ERROR)
                    handler?.cancel()
                }
            }
            else -> super.onReceivedSslError(view, handler, error)
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return when (mode) {
            // Returning false lets the WebView load every URL itself in modes 0 and 2.
            0 -> {
                false
            }
            2 -> {
                false
            }
            else -> super.shouldOverrideUrlLoading(view, request)
        }
    }

    /**
     * Only mode 1 uses the string overload; every other mode defers to the default.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return when (mode) {
            1 -> {
                if (url != null) {
                    (target as EnqueteChromeClient).run {
                        // Posting to the main looper runs DispatchRunnable after this callback
                        // returns, on the UI thread.
                        Handler(Looper.getMainLooper()).post(DispatchRunnable(this, this.enquete, url, 1))
                    }
                }
                // Returns false, so the pop-up still loads the URL after dispatching it.
                false
            }
            else -> super.shouldOverrideUrlLoading(view, url)
        }
    }
}
