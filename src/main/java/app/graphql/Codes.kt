// The Storefront enums as some adapters name them: Codes.CurrencyCode = app.graphql.type.CurrencyCode.
package app.graphql

object Codes {
    typealias CurrencyCode = app.graphql.type.CurrencyCode
}
