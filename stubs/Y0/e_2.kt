// Stands for Compose's ImageVector (androidx.compose.ui.graphics.vector.ImageVector).
package Y0

typealias e_2 = androidx.compose.ui.graphics.vector.ImageVector
