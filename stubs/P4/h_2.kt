// Apollo Kotlin's com.apollographql.apollo.api.CompiledArgument (definition, value), built through its Builder.
package P4

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.Optional

/** The value is an Optional: Present sets it, Absent leaves the argument without a value. */
fun h_2(definition: CompiledArgumentDefinition, value: Optional<*>): CompiledArgument {
    val builder = CompiledArgument.Builder(definition)
    if (value is Optional.Present<*>) builder.value(value.value)
    return builder.build()
}


/** The argument's definition (its first field; SwitchFunction1 kind 11 names the class itself, whose name here is the builder function's). */
val CompiledArgument.a: CompiledArgumentDefinition get() = definition
