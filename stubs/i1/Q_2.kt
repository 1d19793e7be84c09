// Stands for Compose UI's Placeable.PlacementScope (androidx.compose.ui.layout.Placeable.PlacementScope).
package i1

typealias Q_2 = androidx.compose.ui.layout.Placeable.PlacementScope
