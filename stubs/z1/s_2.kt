// Stands for Compose's PasswordVisualTransformation (androidx.compose.ui.text.input.PasswordVisualTransformation).
package z1

import androidx.compose.ui.text.input.PasswordVisualTransformation

typealias s_2 = PasswordVisualTransformation
