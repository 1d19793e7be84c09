// Apollo Kotlin's API types as some Storefront adapters name them: Types.Adapter = Adapter, Types.CustomScalarAdapters =
// CustomScalarAdapters, Types.Adapters = the Adapters hand-on (stubs/P4/c_2.kt: StringAdapter, nonNull, nullable, list ...).
package app.graphql

object Types {
    typealias Adapter<T> = com.apollographql.apollo.api.Adapter<T>

    typealias CustomScalarAdapters = com.apollographql.apollo.api.CustomScalarAdapters

    @JvmField val Adapters: P4.c_2 = P4.c_2
}
