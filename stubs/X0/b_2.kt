// Stands for Compose's Painter (androidx.compose.ui.graphics.painter.Painter).
package X0

typealias b_2 = androidx.compose.ui.graphics.painter.Painter
