/*
 * Lazy-list item content, called with the item scope, the composer and the changed flags, that
 * picks one of three near-identical bodies by form (0, 1, or any other value). Each body wraps
 * store in a CartAddOptionContentLambda tagged with the same index and passes it to H0.f_2.d. It
 * then remembers a NavigationAction over session with code 10, 11 or 12. Finally it hands a
 * pointLambda, the wrapped content and that action to ActionBarView.execute, then calls v0.b2_2.f.
 * The branches differ only in group keys, those tags and codes, and which pointLambda is used.
 */
package app.cart

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.cart.ComposableSingletons.pointLambda1
import app.cart.ComposableSingletons.pointLambda2
import app.cart.ComposableSingletons.pointLambda3
import app.checkout.ui.NavigationAction
import app.action.ActionHandler
import app.storefront3.CartRequest
import app.ui5.ActionBarView

class CartAddOptionContent(val session: ActionHandler, val store: CartRequest, val form: Int) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        var flags = p3
        when (form) {
            0 -> {
                // All three branches use the same skip rule. With p3 = 16, 16 and 17 is 16, so if
                // the composer is skipping, the whole group is skipped. With p3 = 17 or 0 the test
                // fails and the body runs.
                if ((flags and 17) == 16 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    var pp = H0.f_2.d(624_078_016, CartAddOptionContentLambda(store, 0), p2)
                    p2.startReplaceGroup(-1_828_235_903)

                    var pp2 = session
                    val pp3 = p2.changedInstance(pp2)
                    var pp4 = p2.rememberedValue()
                    // NavigationAction is rebuilt only when session is a different instance than
                    // last time, or when nothing has been remembered in this slot yet. Otherwise
                    // the stored one is reused, so ActionBarView gets the same callback object
                    // across recompositions. The cast below requires NavigationAction to be a
                    // no-argument function.
                    if (pp3 || pp4 == Composer.Empty) {
                        pp4 = NavigationAction(pp2, 10)
                        p2.updateRememberedValue(pp4)
                    }
                    p2.endReplaceGroup()
                    ActionBarView.execute(pointLambda1, pp, pp4 as (() -> Unit), p2, 54)
                    v0.b2_2.f(null, 0.0f, 0L, p2, 0, 7)
                }
            }
            1 -> {
                if ((flags and 17) == 16 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    var pp = H0.f_2.d(1_575_909_855, CartAddOptionContentLambda(store, 1), p2)
                    p2.startReplaceGroup(-1_828_189_889)

                    var pp2 = session
                    val pp3 = p2.changedInstance(pp2)
                    var pp4 = p2.rememberedValue()
                    if (pp3 || pp4 == Composer.Empty) {
                        pp4 = NavigationAction(pp2, 11)
                        p2.updateRememberedValue(pp4)
                    }
                    p2.endReplaceGroup()
                    ActionBarView.execute(pointLambda2, pp, pp4 as (() -> Unit), p2, 54)
                    v0.b2_2.f(null, 0.0f, 0L, p2, 0, 7)
                }
            }
            else -> {
                if ((flags and 17) == 16 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    var pp = H0.f_2.d(-1_767_225_602, CartAddOptionContentLambda(store, 2), p2)
                    p2.startReplaceGroup(-1_828_143_586)

                    var pp2 = session
                    val pp3 = p2.changedInstance(pp2)
                    var pp4 = p2.rememberedValue()
                    if (pp3 || pp4 == Composer.Empty) {
                        pp4 = NavigationAction(pp2, 12)
                        p2.updateRememberedValue(pp4)
                    }
                    p2.endReplaceGroup()
                    ActionBarView.execute(pointLambda3, pp, pp4 as (() -> Unit), p2, 54)
                    v0.b2_2.f(null, 0.0f, 0L, p2, 0, 7)
                }
            }
        }
    }
}
