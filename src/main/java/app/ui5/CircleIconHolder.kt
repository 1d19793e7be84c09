package app.ui5

import M3.Z_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController

/**
 * The empty circle beside an unselected search group (ContentLambda's last kind), built once on first use; and
 * Navigation's controller in compiled form: rememberController = rememberNavController(navigators).
 */
object CircleIconHolder {
    @JvmStatic
    var cached: ImageVector? = null

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun rememberController(navigators: Array<out Z_2?>, composer: Composer): NavHostController {
        val remember: @Composable () -> NavHostController = { rememberNavController(*navigators.filterNotNull().toTypedArray()) }
        return (remember as (Composer, Int) -> NavHostController)(composer, 0)
    }
}
