package app.config

import androidx.compose.runtime.staticCompositionLocalOf

/** What the screen's layout allows; a phone layout (the default) has no drawer. */
data class MediaQuery(val features: Features = Features()) {
    data class Features(val drawer: Drawer = Drawer())
    data class Drawer(val isDrawerAllowed: Boolean = false)
}

val LocalMediaQuery = staticCompositionLocalOf { MediaQuery() }
