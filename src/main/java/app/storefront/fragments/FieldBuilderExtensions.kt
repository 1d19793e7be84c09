package app.storefront.fragments

import app.graphql.util.FieldBuilder
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.Optional

/*
 * The three members that the Storefront selections call on the shared helper (which they import as SelectionHelpers and
 * VariableHelpers) and that FieldBuilder does not have under these names.
 */

/** The one argument of a field: the same as FieldBuilder.argumentList(definition, value, argumentsParam). */
fun FieldBuilder.argumentListFor(definition: CompiledArgumentDefinition, value: Optional<*>, argumentsParam: String): List<CompiledArgument> =
    argumentList(definition, value, argumentsParam)

/** The one argument of a field that has selections: the same as FieldBuilder.argumentList with the selections. */
fun FieldBuilder.argumentListFor(
    definition: CompiledArgumentDefinition,
    value: Optional<*>,
    argumentsParam: String,
    selections: List<CompiledSelection>,
    selectionsParam: String,
): List<CompiledArgument> = argumentList(definition, value, argumentsParam, selections, selectionsParam)

/** A non-null list of non-null scalars (`[Type!]!`). */
fun FieldBuilder.notNullScalarList(type: CompiledType, fieldName: String, nameParam: String, typeParam: String): CompiledType =
    notNullListType(type, fieldName, nameParam, typeParam)

/** The variable that an argument takes its value from (`$variableName`). */
fun FieldBuilder.variable(definition: CompiledArgumentDefinition, definitionParam: String, variableName: String): CompiledVariable =
    (variableValue(definition, definitionParam, variableName) as Optional.Present<*>).value as CompiledVariable
