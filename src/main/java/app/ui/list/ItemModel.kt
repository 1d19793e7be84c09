package app.ui.list

/** An item of a list: its [key] identifies it among the others, its [label] is shown. */
data class ItemModel(val key: String, val label: String)
