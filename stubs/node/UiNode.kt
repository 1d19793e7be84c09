// Stands for Compose's ComposeUiNode (androidx.compose.ui.node.ComposeUiNode): COMPANION = its Companion.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package node

import androidx.compose.ui.node.ComposeUiNode

object UiNode {
    @JvmField
    val COMPANION: Any = ComposeUiNode.Companion
}
