// Stands for Compose's Modifier (androidx.compose.ui.Modifier) under the name the compiled-form app.ui6.ProgressBox uses.
package modifier

typealias UiModifier = androidx.compose.ui.Modifier
