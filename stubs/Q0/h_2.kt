// Stands for Compose's FocusManager (androidx.compose.ui.focus.FocusManager).
package Q0

import androidx.compose.ui.focus.FocusManager

typealias h_2 = FocusManager
