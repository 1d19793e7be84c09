package app.queries

/** The shop search's request under the name that the search results screen (app.search) gives it. */
typealias ProductRequest = app.search.state.SearchQuery
