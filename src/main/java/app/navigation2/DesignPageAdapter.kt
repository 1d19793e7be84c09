package app.navigation2

import kotlinx.serialization.Serializable

/** A design page's route: the page's id (a footer tab's or a header tab's `designPage { id }`). */
@Serializable
data class DesignPageAdapter(val id: String)
