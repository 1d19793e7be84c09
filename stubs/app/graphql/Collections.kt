// Kotlin's listOf as some Storefront adapters name it: Collections.Lists.of(...) (app.graphql.util.Lists) and
// Collections.SingletonLists.of(element) (stubs/collections/SingletonLists.kt).
package app.graphql

object Collections {
    @JvmField val Lists: app.graphql.util.Lists = app.graphql.util.Lists

    @JvmField val SingletonLists: collections.SingletonLists = collections.SingletonLists
}
