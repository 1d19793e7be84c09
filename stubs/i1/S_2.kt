// Stands for Compose UI's Placeable (androidx.compose.ui.layout.Placeable).
package i1

typealias S_2 = androidx.compose.ui.layout.Placeable
