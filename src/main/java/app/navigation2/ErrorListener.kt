package app.navigation2

import kotlinx.serialization.Serializable

/**
 * The announcements page's arguments, as RouteComposable decodes them from AnnouncementsRoute's entry
 * (`backButtonEnabled`, true when the route leaves it out).
 */
@Serializable
data class ErrorListener(val backButtonEnabled: Boolean = true)
