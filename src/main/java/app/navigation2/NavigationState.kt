package app.navigation2

/** A notice page's texts (ScreenContentLambda kind 19): a one-line title, the body at 60 % alpha and a note below. */
data class NavigationState(val title: String, val body: String, val note: String)
