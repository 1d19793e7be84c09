// The app's own R8-merged callbacks under an obfuscated name (no library class): kind 6 is the size survey's SNS log-in listener.
package com.google.android.gms.internal.measurement

import fennetia.webview.FennetiaError
import jp.co.makip.unisizesdk.FennetiaEnquete

/** Kind 6 (a = the survey's FennetiaEnquete, b = its SNS log-in view): an SNS log-in error goes to the survey's error handler. */
class L1_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) {
    fun n(error: FennetiaError) {
        (a as FennetiaEnquete).errorHandler(error.errorCode)
    }
}
