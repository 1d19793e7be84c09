package app.navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import routes.Route

/** The callbacks that RouteContent hands its screens (1 to 7): NavGraphActions of that kind on the scene's controller. */
typealias RouteCallback = NavGraphActions

/** The effect that rememberSceneBackStack launches once (kind 2): nothing to do before the scene's controller is kept. */
@Suppress("UNUSED_PARAMETER")
class NavigationEffect(val kind: Int, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}

/** StaffListScreens.configuration's effect: keeps the tab's configuration (its product tap) unless one is kept already. */
@Suppress("UNUSED_PARAMETER")
class ErrorCode(val configuration: DraneBexUIConfiguration, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = DraneBexHelper.setConfigurationOnce(configuration)
}

/** A scene's effect: the top bar's [route] follows the page that [navController] shows. */
@Suppress("UNUSED_PARAMETER")
class CurrentRouteEffect(val navController: NavController, val route: MutableState<Any?>, continuation: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        navController.currentBackStackEntryFlow.collect { entry -> Route.of(entry.destination.route)?.let { route.value = it } }
}

/** A scene's effect: [canGoBack] (the top bar's back arrow) is true while a page lies under the current one. */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun BackStackEffect(navController: NavController, canGoBack: MutableState<Any?>, continuation: Any?) =
    StateSyncJob(navController, canGoBack)

/** StaffListScreens' restart by [kind]: 0 the coordinates scene, 1 the staff scene, 2 resetSceneStates. */
class ScreensRestartBlock(private val screens: StaffListScreens, private val changed: Int, private val kind: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = when (kind) {
        0 -> screens.SolsaNoScreen(changed or 1, composer)
        1 -> screens.StaffScreen(changed or 1, composer)
        else -> screens.resetSceneStates(changed or 1, composer)
    }
}
