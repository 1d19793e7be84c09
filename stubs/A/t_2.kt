// R8 merged class A.t_2; c is the app's outline that builds Apollo's CompiledArgumentDefinition of a schema field's argument.
package A

import com.apollographql.apollo.api.CompiledArgumentDefinition

object t_2 {
    /** The argument definition named [name] ([nameParam] is the checked parameter's name, [key] the argument's key). */
    @JvmStatic
    fun c(name: String, nameParam: String, key: String): CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(checkNotNull(name) { nameParam }).build()

    /**
     * An inline layout node's first updates (Compose's Updater.set of ComposeUiNode.SetMeasurePolicy and
     * SetResolvedCompositionLocals), then ComposeUiNode.SetCompositeKeyHash, which the caller applies with M.d_2.q.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun p(composer: androidx.compose.runtime.Composer, measurePolicy: Any?, composer2: androidx.compose.runtime.Composer,
          locals: Any?): Function2<Any?, Int, Unit> {
        z0.d_2.X(measurePolicy, k1.j_2.f, composer)
        z0.d_2.X(locals, k1.j_2.e, composer)
        return k1.j_2.g
    }
}
