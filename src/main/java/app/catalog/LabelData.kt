package app.catalog

/** A label shown as a line of text. */
data class LabelData(val label: String)
