// Apollo Kotlin's com.apollographql.apollo.api.CompiledFragment (typeCondition, possibleTypes, condition, selections), through its Builder.
package P4

import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection

fun k(
    typeCondition: String,
    possibleTypes: List<String>,
    condition: List<CompiledCondition>,
    selections: List<CompiledSelection>,
): CompiledFragment =
    CompiledFragment.Builder(typeCondition, possibleTypes).condition(condition).selections(selections).build()
