/*
 * Picks one of several behaviours by kind. Kind 0 registers the staff and solsaNo route patterns
 * on a J_2 value. Any other kind builds a route from its argument and passes it to navigator.o
 * with null. Each branch returns Unit, and an argument of the wrong type fails its cast with
 * ClassCastException.
 */
package app.navigation

import H0.e_2
import M3.J_2
import M3.M_2
import M3.o
import routes.Route
import app.solsano.SolsaNoFilterParams
import app.ui5.i7_2

class NavGraphActions(val navigator: M_2, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? =
        when (kind) {
            0 -> {
                value as J_2
                // Each pattern is paired with a RouteContent that shares this navigator and has
                // its own index, 0 to 3.
                i7_2.a(value, "staffList", e_2(1997978664, RouteContent(navigator, 0), true))
                i7_2.a(value, "staffDetail/{staffId}", e_2(433889553, RouteContent(navigator, 1), true))
                i7_2.a(value, "solsaNoList", e_2(263050096, RouteContent(navigator, 2), true))
                i7_2.a(value, "solsaNoDetail/{solsaNoId}", e_2(92210639, RouteContent(navigator, 3), true))
                Unit
            }
            1 -> {
                // Kinds 1 and 5 behave identically: an Int staff id such as 7 becomes the argument
                // "7".
                navigator.o(Route.StaffDetail.withArgs((value as Int).toString()), null)
                Unit
            }
            2 -> {
                // Kinds 2 and 4, and every kind above 6, take this same solsaNo detail path.
                navigator.o(Route.SolsaNoDetail.withArgs((value as Int).toString()), null)
                Unit
            }
            3 -> {
                // Kinds 3 and 6 both require SolsaNoFilterParams.
                navigator.o(Route.SolsaNoList.withQuery((value as SolsaNoFilterParams).toPairs()), null)
                Unit
            }
            4 -> {
                navigator.o(Route.SolsaNoDetail.withArgs((value as Int).toString()), null)
                Unit
            }
            5 -> {
                navigator.o(Route.StaffDetail.withArgs((value as Int).toString()), null)
                Unit
            }
            6 -> {
                navigator.o(Route.SolsaNoList.withQuery((value as SolsaNoFilterParams).toPairs()), null)
                Unit
            }
            else -> {
                navigator.o(Route.SolsaNoDetail.withArgs((value as Int).toString()), null)
                Unit
            }
        }
}
