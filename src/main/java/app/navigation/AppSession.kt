package app.navigation

import androidx.compose.runtime.staticCompositionLocalOf

/** What the app's screens know of the session: the signed-in customer's id, where the host provides one. */
class AppSession(val customer: String? = null)

val LocalAppSession = staticCompositionLocalOf { AppSession() }
