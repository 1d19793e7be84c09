// R8 merged class A.t_2; c is the app's outline that builds Apollo's CompiledArgumentDefinition of a schema field's argument.
package A

import com.apollographql.apollo.api.CompiledArgumentDefinition

object t_2 {
    /** The argument definition named [name] ([nameParam] is the checked parameter's name, [key] the argument's key). */
    @JvmStatic
    fun c(name: String, nameParam: String, key: String): CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(checkNotNull(name) { nameParam }).build()
}
