// Stands for members of Ktor's Url (io.ktor.http.Url) under the names the app's compiled form reads: value is the
// address as text (toString), scheme its protocol.
package io.ktor.http

val Url.value: String get() = toString()

val Url.scheme: URLProtocol get() = protocol
