package app.navigation2

/** The state of a list screen: the title it shows. */
data class ListState(val title: String)
