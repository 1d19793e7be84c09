package app.media

import android.util.Log

/** The media code's log line. */
object Preconditions {
    fun log(tag: String, message: String) {
        Log.i(tag, message)
    }
}
