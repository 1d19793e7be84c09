package app.compose.view

/** Opens an address (ChatActionTask kind 10). */
fun interface UrlOpener {
    fun open(url: String)
}
