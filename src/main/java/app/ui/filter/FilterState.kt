package app.ui.filter

/** A list's filter (the renderer's kind 11): the text that a row's title must contain (blank: every row). */
data class FilterState(val query: String)
