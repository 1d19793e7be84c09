// Ktor's Url (io.ktor.http.Url) as some Storefront adapters name it: Links.Url, and Links.Url(string) = Ktor's Url(urlString).
package app.graphql

object Links {
    typealias Url = io.ktor.http.Url

    /** Ktor's Url(urlString) (its constructor is internal; this is the public factory). */
    fun Url(urlString: String): io.ktor.http.Url = io.ktor.http.Url(urlString)
}
