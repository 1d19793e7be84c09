package app.state

/** A paged list's load: [isLoading] while a page is on its way. */
class LoadState(val isLoading: Boolean)
