package app.product

import android.content.Context
import android.text.Html
import android.view.View
import android.webkit.WebView
import android.widget.TextView

/**
 * The view that app.ui.components.BarcodeTextLambda hands AndroidView for [text]: kind 0 its padded column's text (HTML
 * as styled text), kind 1 a web page at the URL [text] (the sheet of its kind 4), kind 2 the HTML [text] in a web view
 * (the sheet of its kind 5).
 */
class AndroidViewFactory(@JvmField val text: String, @JvmField val kind: Int) : (Context) -> View {
    override fun invoke(context: Context): View {
        val content = text
        return when (kind) {
            0 -> TextView(context).apply { setText(Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT)) }
            1 -> WebView(context).apply { loadUrl(content) }
            else -> WebView(context).apply { loadDataWithBaseURL(null, content, "text/html", "utf-8", null) }
        }
    }
}
