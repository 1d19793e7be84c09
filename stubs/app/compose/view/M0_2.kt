// Stands for Compose's SoftwareKeyboardController (androidx.compose.ui.platform.SoftwareKeyboardController), as LocalSoftwareKeyboardController hands it out (null where there is none).
package app.compose.view

import androidx.compose.ui.platform.SoftwareKeyboardController

typealias M0_2 = SoftwareKeyboardController?
