package app.camera.analysis

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.Optional

/**
 * The argument helper of the generated GraphQL schema types and selections: argument definitions by name and
 * literal argument values. The string arguments name the parameters for the null checks.
 */
object ArgumentFactory {
    /** The definition of the argument [name]; [argumentName] is the same name as the schema spells it. */
    @JvmStatic
    fun create(name: String, nameParam: String, argumentName: String): CompiledArgumentDefinition {
        requireNotNull(name) { nameParam }
        return CompiledArgumentDefinition.Builder(argumentName).build()
    }

    @JvmStatic
    fun argumentDefinition(name: String, nameParam: String, argumentName: String): CompiledArgumentDefinition =
        create(name, nameParam, argumentName)

    /** A literal value of an argument of a field of [type]. */
    @JvmStatic
    fun argumentValue(
        type: CompiledType,
        typeParam: String,
        definition: CompiledArgumentDefinition,
        definitionParam: String,
        value: Any?,
    ): Optional<Any?> {
        requireNotNull(type) { typeParam }
        requireNotNull(definition) { definitionParam }
        return Optional.present(value)
    }

    @JvmStatic
    fun build(
        type: CompiledType,
        typeParam: String,
        definition: CompiledArgumentDefinition,
        definitionParam: String,
        value: Any?,
    ): Optional<Any?> = argumentValue(type, typeParam, definition, definitionParam, value)
}
