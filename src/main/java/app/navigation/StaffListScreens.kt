/*
 * Builds the staff and SolsaNo scenes. StaffScreen and SolsaNoScreen each get a controller for
 * their scene from rememberSceneBackStack, which looks it up in the shared sceneStates map and
 * adds it there if absent. SceneContent then holds route and flag state, runs two effects keyed on
 * that controller and draws the content. configuration runs an ErrorCode effect for the given
 * configuration and then calls resetSceneStates, which points sceneStates at a map remembered in
 * the composer. Each composable opens with composer.Z, skips its body when its dirty bits show no
 * change and E() is true, and ends by storing a restart block in scope.d.
 */
package app.navigation

import M3.M_2
import M3.Z_2
import app.actions.ScreenContentLambda
import app.checkout.ui.ScreenContent2
import restart.RestartBlock
import app.mypage.SceneRestartBlock
import routes.Route as AppRoute
import app.ui5.CircleIconHolder
import z0.*
import M3.*

@Suppress("UNCHECKED_CAST")
object StaffListScreens {
    // Navigation controllers kept per scene.
    @JvmField
    var sceneStates: MutableMap<NodeAdapter2, M_2> = LinkedHashMap()

    // A NavigationEffect is cached without any key check and so is built once. The controller
    // already stored for the scene is returned; only when none is stored is one created with
    // rememberController and added to the map. Group -1219727781 is closed by the final q(false),
    // and the inner group is closed as soon as the effect is stored.
    @JvmStatic
    fun rememberSceneBackStack(scene: NodeAdapter2, composer: z0.o_2): M_2 {
        composer.X(-1219727781)
        composer.X(28429705)
        var effect = composer.N()
        if (effect === z0.l_2.a) {
            effect = NavigationEffect(2, null)
            composer.h0(effect)
        }
        composer.q(false)
        z0.d_2.g(Unit, effect as Function2<Any?, Any?, Any?>, composer)
        // The field is read once, so the lookup and the store use the same map even if
        // resetSceneStates replaces sceneStates later.
        val states = sceneStates
        val navController =
            states[scene]
                ?: CircleIconHolder.rememberController(arrayOfNulls<Z_2>(0), composer)
                    .also { controller -> states[scene] = controller }
        composer.q(false)
        return navController
    }

    fun configuration(
        configuration: DraneBexUIConfiguration,
        composer: z0.o_2,
        changed: Int
    ) {
        composer.Z(626781791)
        // Values 2 and 4 of changed carry configuration's change state; when both are zero,
        // composer.g decides. For example, changed 0 with g false gives dirty 2, and 2 and 3 == 2,
        // so the body is skipped when E() is true; with g true, dirty is 4 and the body runs.
        val dirty = if (changed and 6 == 0) (if (composer.g(configuration)) 4 else 2) or changed else changed
        if (dirty and 3 == 2 && composer.E()) {
            composer.R()
        } else {
            composer.X(-1105114064)
            // The check is true only when bit 4 marks configuration as changed, whether set above
            // or by the caller, and it forces a new ErrorCode.
            val configurationChanged = dirty and 0xe == 4
            var applyConfiguration = composer.N()
            if (configurationChanged || applyConfiguration === z0.l_2.a) {
                applyConfiguration = ErrorCode(configuration, null)
                composer.h0(applyConfiguration)
            }
            composer.q(false)
            z0.d_2.g(Unit, applyConfiguration as Function2<Any?, Any?, Any?>, composer)
            // resetSceneStates runs only in the non-skipped branch, after the ErrorCode effect has
            // been registered.
            this.resetSceneStates(0, composer)
        }
        val scope = composer.u()
        if (scope != null) {
            scope.d = RestartBlock(this, configuration, changed, 6)
        }
    }

    fun resetSceneStates(changed: Int, composer: z0.o_2) {
        composer.Z(1856134098)
        val dirty = if (changed and 6 == 0) (if (composer.i(this)) 4 else 2) or changed else changed
        if (dirty and 3 == 2 && composer.E()) {
            composer.R()
        } else {
            composer.X(-1504986251)
            // The map is created only while the slot is empty, so later recompositions assign the
            // same remembered map, and controllers added by rememberSceneBackStack stay in it.
            var states = composer.N()
            if (states === z0.l_2.a) {
                states = LinkedHashMap<NodeAdapter2, M_2>()
                composer.h0(states)
            }
            composer.q(false)
            sceneStates = states as MutableMap<NodeAdapter2, M_2>
        }
        val scope = composer.u()
        if (scope != null) {
            scope.d = ScreensRestartBlock(this, changed, 2)
        }
    }

    fun SceneContent(
        navController: M_2,
        content: AppRoute,
        composer: z0.o_2,
        changed: Int
    ) {
        composer.Z(-1040016135)
        // Two parameters are tracked: navController through values 4/2 and content through 32/16.
        // For example, with changed 0 and neither input changed, dirty is 18, and 18 and 0x13 ==
        // 18, so the body can be skipped; if content changed, dirty is 34, 34 and 0x13 is 2, and
        // the body runs.
        val dirty = if (changed and 6 == 0) changed or (if (composer.i(navController)) 4 else 2) else changed
        if ((if (changed and 0x30 == 0) dirty or (if (composer.g(content)) 32 else 16) else dirty) and 0x13 == 18 &&
            composer.E()
        ) {
            composer.R()
        } else {
            composer.X(1144111896)
            val empty = z0.l_2.a
            val policy = z0.O_2.f
            var routeState = composer.N()
            // content seeds routeState only while the slot is empty; a different content passed on
            // a later call does not replace it.
            if (routeState === empty) {
                routeState = z0.d_2.O(content, policy)
                composer.h0(routeState)
            }
            val currentRoute = routeState as z0.U_2<Any?>
            composer.q(false)
            composer.X(1144114253)
            var flagState = composer.N()
            if (flagState === empty) {
                flagState = z0.d_2.O(false, policy)
                composer.h0(flagState)
            }
            val flag = flagState as z0.U_2<Any?>
            composer.q(false)
            composer.X(1144118681)
            // Both effects are rebuilt when navController changes, and each is handed
            // navController as the first argument of d_2.g.
            val controllerChanged = composer.i(navController)
            var routeEffect = composer.N()
            if (controllerChanged || routeEffect === empty) {
                routeEffect = CurrentRouteEffect(navController, currentRoute, null)
                composer.h0(routeEffect)
            }
            composer.q(false)
            z0.d_2.g(navController, routeEffect as Function2<Any?, Any?, Any?>, composer)
            composer.X(1144129493)
            val controllerChangedAgain = composer.i(navController)
            var backStackEffect = composer.N()
            if (controllerChangedAgain || backStackEffect === empty) {
                backStackEffect = BackStackEffect(navController, flag, null)
                composer.h0(backStackEffect)
            }
            composer.q(false)
            z0.d_2.g(navController, backStackEffect as Function2<Any?, Any?, Any?>, composer)
            // ScreenContentLambda gets the route state, the controller and the flag;
            // ScreenContent2 gets the controller and the content this call received.
            v0.t3_2.a(
                null,
                H0.f_2.d(-1474109259, ScreenContentLambda(1, currentRoute, navController, flag, false), composer),
                null,
                null,
                null,
                0,
                0L,
                0L,
                null,
                H0.f_2.d(888396618, ScreenContent2(1, navController, content), composer),
                composer,
                805306416,
                509
            )
        }
        // The restart block keeps the caller's changed value rather than dirty, along with
        // navController and content.
        val scope = composer.u()
        if (scope != null) {
            scope.d = SceneRestartBlock(changed, 2, this, navController, content)
        }
    }

    /**
     * SolsaNoScreen and StaffScreen differ only in scene, start route and restart tag.
     */
    fun SolsaNoScreen(changed: Int, composer: z0.o_2) {
        composer.Z(1319059207)
        val dirty = if (changed and 6 == 0) (if (composer.i(this)) 4 else 2) or changed else changed
        if (dirty and 3 == 2 && composer.E()) {
            composer.R()
        } else {
            // The expression shifts this object's change bits into SceneContent's 0x380 range and
            // sets 0x30, so SceneContent never calls composer.g(content) but still checks
            // navController. For example, dirty 4 gives (256 and 0x380) or 0x30, which is 304.
            SceneContent(
                rememberSceneBackStack(NodeAdapter2.SNAP_PLAY, composer),
                AppRoute.SolsaNoList,
                composer,
                dirty shl 6 and 0x380 or 0x30
            )
        }
        val scope = composer.u()
        if (scope != null) {
            scope.d = ScreensRestartBlock(this, changed, 0)
        }
    }

    fun StaffScreen(changed: Int, composer: z0.o_2) {
        composer.Z(1477802541)
        val dirty = if (changed and 6 == 0) (if (composer.i(this)) 4 else 2) or changed else changed
        if (dirty and 3 == 2 && composer.E()) {
            composer.R()
        } else {
            SceneContent(
                rememberSceneBackStack(NodeAdapter2.STAFF, composer),
                AppRoute.StaffList,
                composer,
                dirty shl 6 and 0x380 or 0x30
            )
        }
        // The last argument differs between the uses of ScreensRestartBlock: 1 here, 0 in
        // SolsaNoScreen and 2 in resetSceneStates.
        val scope = composer.u()
        if (scope != null) {
            scope.d = ScreensRestartBlock(this, changed, 1)
        }
    }
}
