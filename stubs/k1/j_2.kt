// Stands for Compose's ComposeUiNode.Companion members (androidx.compose.ui.node.ComposeUiNode.Companion): b/a() = Constructor, d/d() = SetModifier, e = SetResolvedCompositionLocals, f = SetMeasurePolicy, g = SetCompositeKeyHash.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package k1

import androidx.compose.ui.node.ComposeUiNode

/** ComposeUiNode is the library's own node type; callers hand these on to Composer.createNode and Updater.set unseen. */
object j_2 {
    @JvmField
    val b: () -> Any = ComposeUiNode.Constructor
    @JvmField
    val d: Function2<Any?, Any?, Unit> = ComposeUiNode.SetModifier as Function2<Any?, Any?, Unit>
    @JvmField
    val e: Function2<Any?, Any?, Unit> = ComposeUiNode.SetResolvedCompositionLocals as Function2<Any?, Any?, Unit>
    @JvmField
    val f: Function2<Any?, Any?, Unit> = ComposeUiNode.SetMeasurePolicy as Function2<Any?, Any?, Unit>
    @JvmField
    val g: Function2<Any?, Int, Unit> = ComposeUiNode.SetCompositeKeyHash as Function2<Any?, Int, Unit>

    @JvmStatic
    fun a(): () -> Any = b

    @JvmStatic
    fun d(): Function2<Any?, Any?, Unit> = d

    // The getters under the sign-up form's names (app.customer.SignUpFormContent's rows): b() = SetCompositeKeyHash,
    // c() = SetMeasurePolicy, e() = SetResolvedCompositionLocals.
    @JvmStatic
    fun b(): Function2<Any?, Int, Unit> = g

    @JvmStatic
    fun c(): Function2<Any?, Any?, Unit> = f

    @JvmStatic
    fun e(): Function2<Any?, Any?, Unit> = e

    // The same members under ScreenLambda's names (SetLocalMap = SetResolvedCompositionLocals, SetKeyHash = SetCompositeKeyHash).
    @JvmField val Constructor: () -> Any = b
    @JvmField val SetModifier: Function2<Any?, Any?, Unit> = d
    @JvmField val SetLocalMap: Function2<Any?, Any?, Unit> = e
    @JvmField val SetMeasurePolicy: Function2<Any?, Any?, Unit> = f
    @JvmField val SetKeyHash: Function2<Any?, Int, Unit> = g

    // The same members under ComposeScreenLambda's names; Companion is ComposeUiNode.Companion (k1.k.o0).
    @JvmField val SetResolvedCompositionLocals: Function2<Any?, Any?, Unit> = e
    @JvmField val SetCompositeKeyHash: Function2<Any?, Int, Unit> = g
    @JvmField val Companion: Any = k.o0

    // The same members under ReceiptScreenLambda's names.
    @JvmField val factory: () -> Any = b
    @JvmField val setModifier: Function2<Any?, Any?, Unit> = d
    @JvmField val setLocals: Function2<Any?, Any?, Unit> = e
    @JvmField val setMeasurePolicy: Function2<Any?, Any?, Unit> = f
    @JvmField val setKeyHash: Function2<Any?, Int, Unit> = g

    // SetResolvedCompositionLocals under the name app.ui6.ProgressBox uses (layout.NodeSetters).
    @JvmField val setLocalMap: Function2<Any?, Any?, Unit> = e
}
