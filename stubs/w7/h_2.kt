// Stands for material-icons-extended's VisibilityOffKt (androidx.compose.material.icons.filled): a() = Icons.Filled.VisibilityOff, which is not on the class path: a placeholder, one solid square.
package w7

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.unit.dp

object h_2 {
    private val visibilityOff: ImageVector by lazy {
        ImageVector.Builder("VisibilityOff", 24.dp, 24.dp, 24f, 24f).addPath(
            PathData { moveTo(5f, 5f); lineTo(19f, 5f); lineTo(19f, 19f); lineTo(5f, 19f); close() },
            fill = SolidColor(Color.Black),
        ).build()
    }

    @JvmStatic
    fun a(): ImageVector = visibilityOff
}
