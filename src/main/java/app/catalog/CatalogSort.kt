package app.catalog

/** The catalog's sort orders, each with its [label] in the sort menu. */
enum class CatalogSort(val label: String) {
    RECOMMENDED("おすすめ順"),
    NEWEST("新着順"),
    PRICE_ASCENDING("価格の安い順"),
    PRICE_DESCENDING("価格の高い順"),
}
