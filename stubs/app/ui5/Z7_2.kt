// Stands for Coil's SingletonAsyncImageKt (coil.compose): a(url, modifier, contentDescription, composer, changed) = AsyncImage(url, contentDescription, modifier), as V6_2.b; merged with material-icons-extended's VisibilityKt: b() = Icons.Filled.Visibility, which is not on the class path: a placeholder, one solid circle.
package app.ui5

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier

object Z7_2 {
    @JvmStatic
    fun a(url: String?, modifier: Modifier?, contentDescription: String?, composer: Composer, changed: Int) =
        V6_2.b(url, modifier, contentDescription, composer, changed)

    private val visibility: ImageVector by lazy {
        ImageVector.Builder("Visibility", 24.dp, 24.dp, 24f, 24f).addPath(
            PathData { moveTo(12f, 5f); arcTo(7f, 7f, 0f, true, true, 12f, 19f); arcTo(7f, 7f, 0f, true, true, 12f, 5f); close() },
            fill = SolidColor(Color.Black),
        ).build()
    }

    @JvmStatic
    fun b(): ImageVector = visibility
}
