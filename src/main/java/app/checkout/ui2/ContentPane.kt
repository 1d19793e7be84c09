/*
 * Picks what to show from two UI states. An error in the first state wins, then an error in the
 * second, and only when both are loaded is list content drawn through I4_2.c. The loaded branch
 * takes CheckoutData from the second state's CheckoutResult and a ResultTextPayload from the first
 * state's CheckoutSession, and it draws nothing if either is missing. The content is a
 * ContentAction kept from the previous pass unless one of its eight inputs reports a change.
 */
package app.checkout.ui2

import android.content.Context
import androidx.compose.foundation.layout.c_2
import app.action.ActionHandler
import kotlinx.coroutines.CoroutineScope as CoroutineScopeHolder
import app.model.CheckoutSession
import app.model.ResultTextPayload
import app.state.TypedUiState as UiState
import app.storefront3.CheckoutData
import app.storefront3.CheckoutResult
import app.state.ErrorState
import app.state.LoadedState as ItemHolder
import app.ui6.ErrorViews as ErrorBodyKt
import app.ui5.I4_2
import app.state.MessageState as U_2
import z0.o_2
import z0.*

class ContentPane(
    val firstState: UiState<*>,
    val secondState: UiState<*>,
    val context: Context,
    val navigator: ActionHandler,
    val title: String,
    val scope: CoroutineScopeHolder,
    val style: U_2,
) : Function2<o_2, Int, Unit> {
    override fun invoke(
        composer: o_2,
        changed: Int,
    ) {
        // Nothing changed and the composer may skip this group.
        if ((changed and 3) == 2 && composer.E()) {
            composer.R()
            return
        }
        val first = firstState
        val second = secondState
        val handler = navigator
        if (first is ErrorState) {
            composer.X(-589821826)
            ErrorBodyKt.ErrorBody(handler, first.error, composer, 0)
            composer.q(false)
        } else if (second is ErrorState) {
            composer.X(-589818878)
            ErrorBodyKt.ErrorBody(handler, second.error, composer, 0)
            composer.q(false)
        } else if (first is ItemHolder && second is ItemHolder) {
            composer.X(-1104060766)
            // second.value uses a hard cast, so a value that is not a CheckoutResult throws. Only
            // the data field uses the safe cast that leads to the early return.
            val checkoutData = (second.value as CheckoutResult).data as? CheckoutData
            if (checkoutData == null) {
                // Each early return calls composer.q(false) once, matching
                // composer.X(-1104060766), because the inner composer.X(-589794631) has not run
                // yet.
                composer.q(false)
                return
            }
            val payload = (first.value as CheckoutSession).payload as? ResultTextPayload
            if (payload == null) {
                composer.q(false)
                return
            }
            val modifier = c_2.c(L0.n_2.a, 1.0f)
            composer.X(-589794631)
            // The infix or evaluates every operand, so each composer.i and composer.g call runs on
            // every pass even when an earlier one is already true.
            val depsChanged = composer.i(checkoutData) or composer.i(handler) or composer.i(payload) or composer.i(context)
            val scopeHolder = scope
            val invalid = depsChanged or composer.i(scopeHolder) or composer.g(first) or composer.g(title) or composer.g(style)
            // Reuse the remembered list content unless one of its inputs changed.
            var remembered = composer.N()
            if (invalid || remembered === z0.l_2.a) {
                val action = ContentAction(checkoutData, handler, payload, context, scopeHolder, first, title, style)
                composer.h0(action)
                remembered = action
            }
            @Suppress("UNCHECKED_CAST")
            val content = remembered as Function1<Any?, Unit>
            composer.q(false)
            I4_2.c(modifier, null, null, false, null, null, null, false, content, composer, 6, 254)
            // This q(false) matches composer.X(-1104060766), and the one above it matches
            // composer.X(-589794631).
            composer.q(false)
        } else {
            // This branch is reached when neither state is an error and the two are not both
            // loaded, and it emits nothing.
            composer.X(-1094079386)
            composer.q(false)
        }
    }
}
