package app.coordinate

/** The coordinate list as loaded so far, and the number of all matches. */
data class CoordinateListState(val list: List<Any?>, val totalCount: Int)
