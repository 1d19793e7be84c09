// Ktor's io.ktor.http.Url (f = the URL's string, as toString()).
package oc

import io.ktor.http.Url

typealias E_2 = Url

/** The whole URL as a string (Ktor keeps it as urlString and returns it from toString()). */
val Url.f: String get() = toString()

/** The same string under the names that the app's models and adapters give it. */
val Url.value: String get() = toString()

val Url.url: String get() = toString()

val Url.urlString: String get() = toString()

val Url.raw: String get() = toString()

/** The URL scalar's adapter (app.graphql.adapter.type.Url), as some adapters name it: Url.adapter. */
val Url.Companion.adapter: com.apollographql.apollo.api.Adapter<Url> get() = app.graphql.adapter.type.Url

/** The URL's protocol (Ktor's Url.protocol). */
val Url.scheme: io.ktor.http.URLProtocol get() = protocol

/** Ktor's Url(urlString) under the argument name `value` that some adapters give it. */
fun Url(value: String): Url = io.ktor.http.Url(value)
