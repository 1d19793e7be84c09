// Stands for material-icons-core's ArrowForwardKt (androidx.compose.material.icons.automirrored.filled): A() = Icons.AutoMirrored.Filled.ArrowForward, the block rows' trailing arrow.
package app.ui5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.ui.graphics.vector.ImageVector

object w7_2 {
    @JvmStatic
    fun A(): ImageVector = Icons.AutoMirrored.Filled.ArrowForward

    /** [A] under the name app.navigation.ScreenContent uses. */
    @JvmStatic
    fun get(): ImageVector = A()
}
