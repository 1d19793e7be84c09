package app.navigation2

/** A text page's arguments: the text it shows (app.ui3.ContentLambda kind 3 hands it to app.ui6.ContentViewKt.ContentView). */
data class ContentArgs(val text: String)
