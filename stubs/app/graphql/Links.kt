// Ktor's Url (io.ktor.http.Url) as some Storefront adapters name it: Links.Url.
package app.graphql

object Links {
    typealias Url = io.ktor.http.Url
}
