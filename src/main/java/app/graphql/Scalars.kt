// The Storefront scalar adapters as some adapters name them: Scalars.IdScalar = app.scalars.IdScalar.
package app.graphql

object Scalars {
    @JvmField val IdScalar: app.scalars.IdScalar = app.scalars.IdScalar
}
