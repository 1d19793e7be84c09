package app.search

/** A group of a search's filters, under its title. */
data class FilterGroup(val title: String)
