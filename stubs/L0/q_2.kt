// Stands for Compose's Modifier (androidx.compose.ui.Modifier).
package L0

import androidx.compose.ui.Modifier

typealias q_2 = Modifier
