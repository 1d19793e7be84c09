// Stands for Compose's ComposeUiNode (androidx.compose.ui.node.ComposeUiNode): o0 = its Companion.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package k1

import androidx.compose.ui.node.ComposeUiNode

object k {
    /** ComposeUiNode.Companion, typed Any outside the library (its type is internal there). */
    @JvmField
    val o0: Any = ComposeUiNode.Companion
}
