package app.navigation2

import androidx.compose.runtime.staticCompositionLocalOf
import app.model.LinkSource

/** The app's mobile-app configuration (design, footer tabs, colours), provided at the root once it has loaded. */
val LocalLinkSource = staticCompositionLocalOf<LinkSource> { error("LocalLinkSource is provided at the root") }
