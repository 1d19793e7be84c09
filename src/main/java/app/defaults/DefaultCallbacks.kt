package app.defaults

import app.ui3.InitialWebContent
import app.ui3.WebContentState
import android.os.Bundle

/**
 * The web view's default callbacks, by [kind]: 24 restores a page's state from what its saver kept (title, last
 * loaded URL, the WebView's bundle); 25 (a view leaves) and 26 (a view is updated) do nothing.
 */
class DefaultCallbacks<R>(private val kind: Int) : (Any?) -> R {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): R = when (kind) {
        24 -> {
            val saved = p as Map<String, Any?>
            WebContentState(InitialWebContent).apply {
                pageUrl.value = saved["pagetitle"] as String?
                webContent.value = saved["lastloaded"] as String?
                savedState = saved["bundle"] as Bundle?
            }
        }
        else -> Unit
    } as R
}
