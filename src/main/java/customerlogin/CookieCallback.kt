package customerlogin

import android.webkit.ValueCallback

/** Told when the web views' cookies are gone (the log-out clears them); nothing waits on it. */
class CookieCallback : ValueCallback<Boolean> {
    override fun onReceiveValue(removed: Boolean?) = Unit
}
