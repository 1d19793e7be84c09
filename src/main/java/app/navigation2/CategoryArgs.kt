package app.navigation2

import kotlinx.serialization.Serializable

/** The search screen's route: the keyword to start from and the category it was opened from (both may be empty). */
@Serializable
data class CategoryArgs(val keyword: String = "", val category: String = "")
