/*
 * Pairs a WebView resource error with the request that caused it, which may be null. Equality,
 * hashing and the text form use both values, so equal pairs hash alike.
 */
package app.ui3

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest

class WebViewErrorInfo(
    val request: WebResourceRequest?,
    val error: WebResourceError
) {

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is WebViewErrorInfo) {
                return false
            }
            if (this.request != other.request) {
                return false
            }
            if (this.error != other.error) {
                return false
            }
        }
        return true
    }

    override fun hashCode(): Int {
        // A null request hashes as 0, so two infos with null requests and equal errors get equal
        // hashes, in line with equals.
        val requestHash = if (this.request != null) this.request.hashCode() else 0
        return (requestHash * 31) + this.error.hashCode()
    }

    override fun toString(): String {
        return "WebViewError(request=" + this.request + ", error=" + this.error + ")"
    }
}
