// Stands for Compose's TextAlign (androidx.compose.ui.text.style.TextAlign): i_2(value) is the boxed TextAlign of that value.
package E1

import androidx.compose.ui.text.style.TextAlign

fun i_2(value: Int): TextAlign = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}
