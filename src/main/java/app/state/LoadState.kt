package app.state

/** A paged list's load: [isLoading] while a page is on its way. */
class LoadState(val isLoading: Boolean) {
    // The same flag as a block reads it (app.navigation.ScreenContent kinds 5 and 22 show a spinner while it is set)
    val loading: Boolean get() = isLoading
}
