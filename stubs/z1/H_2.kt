// Stands for Compose's VisualTransformation.Companion (androidx.compose.ui.text.input.VisualTransformation.Companion): a = None.
package z1

import androidx.compose.ui.text.input.VisualTransformation

object H_2 {
    @JvmField
    val a: VisualTransformation = VisualTransformation.None
}
