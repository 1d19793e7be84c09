package app.navigation2

import kotlinx.serialization.Serializable

/** The home screen's route: the design page to show, or null for the home footer tab's (the first tab's) page. */
@Serializable
data class HomeArgs(val designPageId: String? = null)
