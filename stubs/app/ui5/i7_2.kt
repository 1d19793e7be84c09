// Stands for material-icons-core's CheckKt (androidx.compose.material.icons.filled.CheckKt): b() = Icons.Filled.Check.
package app.ui5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.ui.graphics.vector.ImageVector

object i7_2 {
    @JvmStatic
    fun b(): ImageVector = Icons.Filled.Check
}
