// Stands for Compose's TextStyle (androidx.compose.ui.text.TextStyle).
package t1

import androidx.compose.ui.text.TextStyle

typealias L_2 = TextStyle
