// Stands for Compose's Modifier (androidx.compose.ui.Modifier) where the first commit's Java names it app.modifier.Modifier: Java cannot see a typealias, so this is a Modifier that hands every call on to the one it holds.
package app.modifier

class Modifier(private val modifier: androidx.compose.ui.Modifier) : androidx.compose.ui.Modifier by modifier
