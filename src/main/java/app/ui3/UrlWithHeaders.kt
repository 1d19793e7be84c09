/*
 * Holds a URL together with extra HTTP headers as a WebContent subtype. Equality, hashing and the
 * text form are all based on both fields.
 */
package app.ui3

import app.ui3.WebContent as WebViewRequest

class UrlWithHeaders(
    val url: String,
    val additionalHttpHeaders: Map<String, String>
) : WebViewRequest() {

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is UrlWithHeaders) {
                return false
            }
            if (this.url != other.url) {
                return false
            }
            if (this.additionalHttpHeaders != other.additionalHttpHeaders) {
                return false
            }
        }
        return true
    }

    override fun hashCode(): Int {
        // Hashes url, then the header map, with the multiplier 31, which matches equals because
        // both compare the same two fields.
        return (this.url.hashCode() * 31) + this.additionalHttpHeaders.hashCode()
    }

    override fun toString(): String {
        return "Url(url=" + this.url + ", additionalHttpHeaders=" + this.additionalHttpHeaders + ")"
    }
}
