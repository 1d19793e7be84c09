// Stands for the compiled form's node-setup step of an inline Layout (Compose's Updater.set with ComposeUiNode.SetMeasurePolicy and SetResolvedCompositionLocals): a(ComposeUiNode.Companion, composer, measurePolicy, composer, locals) returns ComposeUiNode.SetCompositeKeyHash.
package app.ui5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.layout.MeasurePolicy

object Z6 {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun a(
        nodeCompanion: Any, composer: Composer, measurePolicy: MeasurePolicy, updater: Composer, locals: CompositionLocalMap,
    ): Function2<Any?, Int, Unit> {
        z0.d_2.X(measurePolicy, k1.j_2.f, updater)
        z0.d_2.X(locals, k1.j_2.e, updater)
        return k1.j_2.g
    }

    /** [a] under the name ComposeScreenLambda uses. */
    @JvmStatic
    fun applyNodeProperties(
        nodeCompanion: Any, composer: Composer, measurePolicy: MeasurePolicy, updater: Composer, locals: CompositionLocalMap,
    ): Function2<Any?, Int, Unit> = a(nodeCompanion, composer, measurePolicy, updater, locals)
}
