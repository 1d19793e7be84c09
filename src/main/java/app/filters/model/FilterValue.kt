package app.filters.model

/** A value of a filter menu: its [id], which the chosen set holds, and its [label]. */
data class FilterValue(val id: String, val label: String)
