package app.navigation2

import kotlinx.serialization.Serializable

/** The in-app browser's route: the page to open (ActionDispatcher, ChatActionTask). */
@Serializable
data class OpenLinkEvent(val url: String)
