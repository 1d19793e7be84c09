// Stands for Compose's FocusManager (androidx.compose.ui.focus.FocusManager) as the compiled form names it.
package app.focus

import androidx.compose.ui.focus.FocusManager

typealias FocusControl = FocusManager
