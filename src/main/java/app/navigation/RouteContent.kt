/*
 * Renders one navigation destination from inside a composable call. It casts its untyped arguments
 * to the back-stack entry and the composer, picks a screen by kind, and reads that screen's input
 * from the entry's argument bundle or from the deep-link intent stored there. Every callback it
 * passes is cached in the composer in the same way: open a group with a fixed key, read the stored
 * value with N, replace it through h0 only when needed, then close the group with q(false).
 */
package app.navigation

import M3.M_2
import Uc.ComposableContent
import android.content.Intent
import android.net.Uri
import android.os.Build
import app.checkout.ui.SwitchFunction1
import app.solsano.SolsaNoFilterParams
import app.ui5.SolsaNoDetailScreen
import app.ui5.SolsaNoListScreen
import app.ui5.StaffDetailScreen
import app.ui5.StaffListScreen
import z0.*
import M3.*

/**
 * Draws the screen chosen by kind: 0 staff list, 1 staff detail, 2 SolsaNo list, and any other
 * value SolsaNo detail. Every RouteCallback is built with its own number, 1 to 7, so each
 * callback stays distinct.
 */
class RouteContent(
    val navController: M_2,
    val kind: Int
) : ComposableContent {
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun invoke(
        scope: Any?,
        backStackEntry: Any?,
        composer: Any?,
        changed: Any?
    ): Any {
        // Both casts throw ClassCastException if the caller passes other types; kind is fixed at
        // construction, so every call on one instance takes the same branch.
        val entry = backStackEntry as M3.o_2
        val currentComposer = composer as z0.o_2
        when (kind) {
            0 -> {
                // Each callback is remembered until the navigation controller changes.
                currentComposer.X(1782922920)
                val controllerChanged = currentComposer.i(navController)
                var onNavigate = currentComposer.N()
                // The stored callback is replaced only when composer.i reports navController as
                // changed or the slot still holds the empty marker l_2.a; otherwise the instance
                // built on an earlier call is reused.
                if (controllerChanged || onNavigate === z0.l_2.a) {
                    onNavigate = RouteCallback(navController, 1)
                    currentComposer.h0(onNavigate)
                }
                currentComposer.q(false)
                StaffListScreen.Content(onNavigate as Function1<Any?, Unit>, currentComposer, 0)
                return Unit
            }

            1 -> {
                // entry.a() can be null and the key can be absent; both cases fall back to "", so
                // StaffDetailScreen always receives a non-null id.
                val staffId = entry.a()?.getString("staffId") ?: ""
                currentComposer.X(1782937119)
                val controllerChanged = currentComposer.i(navController)
                var onNavigate = currentComposer.N()
                if (controllerChanged || onNavigate === z0.l_2.a) {
                    onNavigate = RouteCallback(navController, 2)
                    currentComposer.h0(onNavigate)
                }
                currentComposer.q(false)
                // This second group has its own key and slot, so the callback numbered 3 is cached
                // apart from the one numbered 2 and is rebuilt under the same controller check.
                currentComposer.X(1782947687)
                val controllerChangedAgain = currentComposer.i(navController)
                var onNavigateOther = currentComposer.N()
                if (controllerChangedAgain || onNavigateOther === z0.l_2.a) {
                    onNavigateOther = RouteCallback(navController, 3)
                    currentComposer.h0(onNavigateOther)
                }
                currentComposer.q(false)
                StaffDetailScreen.Content(
                    staffId,
                    onNavigate as Function1<Any?, Unit>,
                    onNavigateOther as Function1<Any?, Unit>,
                    currentComposer,
                    0
                )
                return Unit
            }

            // The deep-link intent is read with the class-taking getParcelable from API 33 and
            // with the older untyped overload below that, which is why DEPRECATION is suppressed.
            2 -> {
                // The filter comes from the query string of the deep link that opened this route.
                val intent: Intent?
                if (Build.VERSION.SDK_INT >= 33) {
                    intent = entry.a()?.getParcelable("android-support-nav:controller:deepLinkIntent", Intent::class.java)
                } else {
                    intent = entry.a()?.getParcelable<Intent>("android-support-nav:controller:deepLinkIntent")
                }
                // With no intent or no data URI, queryParameters stays empty and all five filter
                // fields below are null.
                val data: Uri? = intent?.data
                val queryParameters: Map<String, String> =
                    data?.queryParameterNames?.associateWith { data.getQueryParameter(it) ?: "" } ?: emptyMap()
                // The arguments are positional (tag, userId, userName, labelId, baseProductCode),
                // so reordering them changes which field each query value fills.
                val filterParams = SolsaNoFilterParams(
                    queryParameters["tag"],
                    queryParameters["userId"],
                    queryParameters["userName"],
                    queryParameters["labelId"],
                    queryParameters["baseProductCode"]
                )
                currentComposer.X(1782964209)
                val controllerChanged = currentComposer.i(navController)
                var onNavigate = currentComposer.N()
                if (controllerChanged || onNavigate === z0.l_2.a) {
                    onNavigate = RouteCallback(navController, 4)
                    currentComposer.h0(onNavigate)
                }
                currentComposer.q(false)
                SolsaNoListScreen.Content(filterParams, onNavigate as Function1<Any?, Unit>, currentComposer, 0)
                return Unit
            }

            else -> {
                // A missing solsaNoId gives "", the same as staffId above.
                val solsaNoId = entry.a()?.getString("solsaNoId") ?: ""
                // Three controller-keyed groups follow, numbered 5, 6 and 7, and each one is
                // cached and rebuilt on its own.
                currentComposer.X(1782979920)
                val controllerChanged = currentComposer.i(navController)
                var firstCallback = currentComposer.N()
                if (controllerChanged || firstCallback === z0.l_2.a) {
                    firstCallback = RouteCallback(navController, 5)
                    currentComposer.h0(firstCallback)
                }
                currentComposer.q(false)
                currentComposer.X(1782991975)
                val controllerChangedSecond = currentComposer.i(navController)
                var secondCallback = currentComposer.N()
                if (controllerChangedSecond || secondCallback === z0.l_2.a) {
                    secondCallback = RouteCallback(navController, 6)
                    currentComposer.h0(secondCallback)
                }
                currentComposer.q(false)
                currentComposer.X(1782985817)
                val controllerChangedThird = currentComposer.i(navController)
                var thirdCallback = currentComposer.N()
                if (controllerChangedThird || thirdCallback === z0.l_2.a) {
                    thirdCallback = RouteCallback(navController, 7)
                    currentComposer.h0(thirdCallback)
                }
                currentComposer.q(false)
                // Unlike the three groups above, this slot never checks navController, so
                // SwitchFunction1(2) is created once and kept even after the controller changes.
                currentComposer.X(1783001726)
                var fourthCallback = currentComposer.N()
                if (fourthCallback === z0.l_2.a) {
                    fourthCallback = SwitchFunction1(2)
                    currentComposer.h0(fourthCallback)
                }
                currentComposer.q(false)
                SolsaNoDetailScreen.Content(
                    navController,
                    solsaNoId,
                    firstCallback as Function1<Any?, Unit>,
                    secondCallback as Function1<Any?, Unit>,
                    thirdCallback as Function1<Any?, Unit>,
                    fourthCallback as Function1<Any?, Unit>,
                    currentComposer,
                    196608
                )
                return Unit
            }
        }
    }
}
