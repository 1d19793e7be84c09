/*
 * Singleton function that writes each message to the debug log under the tag message.
 */
package fennetia.webview

import android.util.Log


object LogMessageLambda : Function1<String, Unit> {
    override fun invoke(message: String) {
        Log.d("message", message)
    }
}
