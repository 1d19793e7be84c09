package app.search.status

/** The answer state of a request (app.state.ItemHolder) of any data, as the search screen casts its state to it. */
typealias ItemHolder = app.state.ItemHolder<*>
