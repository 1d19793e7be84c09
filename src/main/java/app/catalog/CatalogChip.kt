package app.catalog

/** A chosen value of the catalog's filter, shown as a chip that removes it: its [id] and [label]. */
data class CatalogChip(val id: String, val label: String)
