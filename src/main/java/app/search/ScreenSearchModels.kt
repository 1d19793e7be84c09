package app.search

/** A search result grid's settings. */
class GridConfig

/** A range's label row. */
class RangeLabel(val label: String)

/** A range's title row. */
class RangeTitle(val title: String)

/** The options that a search ran with. */
class SearchOptions

/** A search's answer: the results' items. */
class SearchResponse(val results: Results) {
    class Results(val items: List<Any?>)
}
