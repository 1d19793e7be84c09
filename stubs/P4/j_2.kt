// Apollo Kotlin's com.apollographql.apollo.api.CompiledField (name, type, alias, condition, arguments, selections).
@file:JvmName("CompiledFieldAlias")
package P4

typealias j_2 = com.apollographql.apollo.api.CompiledField
