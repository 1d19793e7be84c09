package app.filter

import app.ui.common.FilterState

/** The filter button with [option] chosen: it shows the option's label. */
data class FilterSelected(val option: Option) : FilterState {
    data class Option(val id: String, val label: String)
}

/** The filter button with nothing chosen: it shows the fixed label 絞り込む. */
data object FilterUnselected : FilterState
