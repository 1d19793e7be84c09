package app.ui.common

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.layout.MeasurePolicy

/**
 * A layout node's set-up in compiled form: sets its measure policy and composition locals on the node the composer is
 * building, and hands back the setter of its key hash (ComposeUiNode's SetCompositeKeyHash).
 */
object NodeSetup {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun initNode(nodeCompanion: Any, composer: Composer, policy: MeasurePolicy, sameComposer: Composer,
                 locals: CompositionLocalMap): Function2<Any?, Int, Unit> {
        z0.d_2.X(policy, k1.j_2.f, composer)
        z0.d_2.X(locals, k1.j_2.e, composer)
        return k1.j_2.g
    }

    /** [initNode] under the name app.ui.screens.ScreenContentRenderer calls. */
    @JvmStatic
    fun setPolicyAndLocals(nodeCompanion: Any, composer: Composer, policy: MeasurePolicy, sameComposer: Composer,
                           locals: CompositionLocalMap): Function2<Any?, Int, Unit> =
        initNode(nodeCompanion, composer, policy, sameComposer, locals)

    /** [initNode] under the name app.ui.lambda.ScreenContentLambda (kind 3's filter row) calls. */
    @JvmStatic
    fun applyPolicyAndLocals(nodeCompanion: Any, composer: Composer, policy: MeasurePolicy, sameComposer: Composer,
                             locals: CompositionLocalMap): Function2<Any?, Int, Unit> =
        initNode(nodeCompanion, composer, policy, sameComposer, locals)
}
