package fennetia.webview

import android.util.Log

import kotlin.jvm.functions.Function1

object LogMessageLambda : Function1<String, Unit> {
    override fun invoke(message: String) {
        Log.d("message", message)
    }
}
