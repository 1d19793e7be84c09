package app.model

/** A list section whose label ScreenContent shows as a line of text. */
data class GroupItem(val label: String)
