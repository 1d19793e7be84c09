// The app's own R8-merged lambdas under an obfuscated name (no library class): kind 7 is the web page saver's save step.
package Kc

import android.os.Bundle
import app.ui3.WebContentState

/** Kind 7: what a page's state keeps across recreation (title, last loaded URL, the WebView's bundle); the first argument is the saver scope. */
class a_2(private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, value: Any?): Any? {
        val state = value as WebContentState
        val bundle = Bundle()
        state.webView.value?.saveState(bundle)
        return mapOf("pagetitle" to state.pageUrl.value, "lastloaded" to state.webContent.value, "bundle" to bundle)
    }
}
