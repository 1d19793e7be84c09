// Stands for Compose's VisualTransformation (androidx.compose.ui.text.input.VisualTransformation).
package z1

import androidx.compose.ui.text.input.VisualTransformation

typealias I_2 = VisualTransformation
