package app.mypage

import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import app.navigation.StaffListScreens
import routes.Route

/** A compiled-form scene's restart by [kind]: 2 composes StaffListScreens.SceneContent again with its controller and start page. */
class SceneRestartBlock(
    private val changed: Int,
    private val kind: Int,
    private val screens: StaffListScreens,
    private val navController: NavController,
    private val content: Route,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        if (kind == 2) screens.SceneContent(navController, content, composer, changed or 1)
    }
}
