// Stands for Compose's SoftwareKeyboardController (androidx.compose.ui.platform.SoftwareKeyboardController) as the
// compiled form names it, with its default implementation under the second name.
package app.keyboard

import androidx.compose.ui.platform.SoftwareKeyboardController

typealias KeyboardController = SoftwareKeyboardController

typealias DefaultKeyboardController = SoftwareKeyboardController
