package app.menu

/** The text of a menu entry. */
data class MenuLabel(val text: String)
