package models

/** A row's label. */
data class LabelModel(val label: String)
