package app.graphql.util

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.Optional

/**
 * A compiled selection set as document text, so that an operation's document and its cache selections are one:
 * fields with their alias and arguments, fragments as inline fragments. Compiled arguments keep no types, so a
 * string that is an upper-case word (WEBP) is written as an enum value.
 */
fun selectionDocument(selections: List<CompiledSelection>): String =
    selections.joinToString(" ", "{ ", " }") { selection ->
        when (selection) {
            is CompiledField -> buildString {
                selection.alias?.let { append(it).append(": ") }
                append(selection.name)
                val arguments = selection.arguments.filter { it.value is Optional.Present }
                if (arguments.isNotEmpty()) {
                    append(arguments.joinToString(", ", "(", ")") { "${it.name}: ${argumentValue(it.value.getOrThrow())}" })
                }
                if (selection.selections.isNotEmpty()) append(' ').append(selectionDocument(selection.selections))
            }
            is CompiledFragment -> "... on ${selection.typeCondition} ${selectionDocument(selection.selections)}"
        }
    }

private fun argumentValue(value: Any?): String = when (value) {
    null -> "null"
    is CompiledVariable -> "$" + value.name
    is String -> if (value.matches(Regex("[A-Z][A-Z0-9_]*"))) value else "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\""
    is Map<*, *> -> value.entries.joinToString(", ", "{", "}") { "${it.key}: ${argumentValue(it.value)}" }
    is List<*> -> value.joinToString(", ", "[", "]") { argumentValue(it) }
    else -> value.toString()
}
