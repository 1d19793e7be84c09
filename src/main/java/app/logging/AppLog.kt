package app.logging

import android.util.Log

/** The app's warning log line (a design block of a kind this version does not know). */
object AppLog {
    fun log(message: String) {
        Log.w("Garrerex", message)
    }
}
