// Stands for Compose's PointerInputScope (androidx.compose.ui.input.pointer.PointerInputScope).
package e1

typealias C_2 = androidx.compose.ui.input.pointer.PointerInputScope
