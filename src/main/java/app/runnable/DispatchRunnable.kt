package app.runnable

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import com.garrerex.android.R
import com.google.android.gms.internal.measurement.L1_2
import jp.co.makip.unisizesdk.FennetiaEnquete
import jp.co.makip.unisizesdk.FennetiaSnsLogin
import fennetia.webview.ClickDispatcher
import fennetia.webview.EnqueteChromeClient
import fennetia.webview.SnsLoginJsBridge

/**
 * One Runnable whose body is picked by kind, with first, second and third cast to whatever that
 * body needs. Arguments of the wrong type throw ClassCastException only when run() executes, not
 * when the object is built. Kind 1 is the size survey's SNS log-in overlay; the other kinds, R8's
 * merge of library runnables, are in MergedDispatchRunnable.kt, which stays out of the build.
 */
class DispatchRunnable(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    // Selects which task body run() executes.
    @JvmField val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            1 -> {
                val chromeClient = first as EnqueteChromeClient
                val enqueteWebView = second as FennetiaEnquete
                val url = third as String
                var snsWebView: FennetiaSnsLogin? = null

                // The overlay is inflated and attached only once per chrome client. Later runs
                // reuse it, so the content frame never gets a second copy.
                if (chromeClient.customView == null) {
                    chromeClient.customView =
                        View.inflate(enqueteWebView.context, R.layout.snslogin, null)
                    // The web view's context must be an Activity, or this cast throws.
                    val contentFrame: ViewGroup =
                        (enqueteWebView.context as Activity)
                            .findViewById<FrameLayout>(android.R.id.content)!!
                    val customView = chromeClient.customView
                    // Full-size overlay centred over the activity content.
                    val overlayParams =
                        FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT
                        ).apply { gravity = Gravity.CENTER }
                    contentFrame.addView(customView, overlayParams)
                }

                // If the layout has no such view, snsWebView stays null and all login setup below
                // is skipped.
                chromeClient.customView?.findViewById<FennetiaSnsLogin>(R.id.webview_sns_login)
                    ?.let { snsWebView = it }

                // The "Android" interface is added before loadUrl. A WebView exposes added
                // interfaces only from the next page load on, so this order lets the loaded page
                // see it.
                snsWebView?.let { snsWebView ->
                    snsWebView.setListener(L1_2(6, enqueteWebView, snsWebView))
                    snsWebView.a("addInterfaceToJavaScript()")
                    snsWebView.addJavascriptInterface(SnsLoginJsBridge(snsWebView), "Android")
                    snsWebView.a("setupParam()")
                    snsWebView.b = false
                    snsWebView.a = false
                    snsWebView.a("show()")
                    snsWebView.loadUrl(url)
                }

                // setOnClickListener replaces any handler from an earlier run, so repeated runs
                // leave exactly one close handler.
                chromeClient.customView?.findViewById<Button>(R.id.btn_close)
                    ?.let { closeButton ->
                        closeButton.setOnClickListener(
                            ClickDispatcher(0, enqueteWebView, chromeClient)
                        )
                    }
            }
        }
    }
}
