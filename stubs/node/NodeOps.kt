// Stands for Compose's ComposeUiNode.Companion members (androidx.compose.ui.node.ComposeUiNode): CONSTRUCTOR = Constructor,
// SET_MODIFIER = SetModifier, as k1.j_2 has them.
package node

object NodeOps {
    @JvmField
    val CONSTRUCTOR: () -> Any = k1.j_2.b

    @JvmField
    val SET_MODIFIER: Function2<Any?, Any?, Unit> = k1.j_2.d
}
