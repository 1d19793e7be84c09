package app.search

/** A search result grid's settings. */
class GridConfig

/** A range's label row. */
class RangeLabel(val label: String)

/** A range's title row. */
class RangeTitle(val title: String)

/** A search's answer: the results' items (SearchQuery's data, app.search.state.SearchResult). */
interface SearchResponse {
    val results: Results

    class Results(val items: List<Any?>)
}
