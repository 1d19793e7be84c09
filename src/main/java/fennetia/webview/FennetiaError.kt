/*
 * Carries an ErrorCode together with context strings that default to empty. toString lists all
 * eight constructor fields, and the generated equality compares all of them.
 */
package fennetia.webview

import android.os.Build

data class FennetiaError(
    val errorCode: ErrorCode,
    var clientId: String = "",
    var itemId: String = "",
    val purchaseId: String = "",
    val other: String = "",
    var cuid: String = "",
    val lang: String = "",
    val viewType: String = ""
) {
    init {
        val model: String = Build.MODEL
        val version: String = Build.VERSION.RELEASE
    }

    override fun toString(): String {
        return "FennetiaError(errorCode=$errorCode, clientId=$clientId, itemId=$itemId, purchaseId=$purchaseId, other=$other"+", cuid=$cuid, lang=$lang, viewType=$viewType)"
    }
}
