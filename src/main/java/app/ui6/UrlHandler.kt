package app.ui6

import io.ktor.http.Url

/** The URL scalar's value of a web page's address. */
object UrlHandler {
    fun of(url: String): Url = Url(url)
}
