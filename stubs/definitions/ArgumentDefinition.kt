// Apollo Kotlin's com.apollographql.apollo.api.CompiledArgumentDefinition (built from its name through its Builder).
package definitions

import com.apollographql.apollo.api.CompiledArgumentDefinition

fun ArgumentDefinition(name: String): CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name).build()
