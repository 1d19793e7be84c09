package app.catalog

/** The catalog's filter: the values chosen ([chips]), each shown as a chip above the list. */
data class CatalogFilter(val chips: List<CatalogChip>)
