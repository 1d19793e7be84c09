// Stands for Compose's TextFieldValue (androidx.compose.ui.text.input.TextFieldValue).
package z1

import androidx.compose.ui.text.input.TextFieldValue

typealias z_2 = TextFieldValue
