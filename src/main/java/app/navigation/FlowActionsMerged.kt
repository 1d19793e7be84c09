/*
 * A single flow collector whose behaviour is picked by kind, with delegate and context cast to
 * whatever that kind needs. Some kinds forward values, filtered or rewritten, to a downstream
 * collector held in delegate. Others write a derived value into a holder. Kinds 3, 6, 10 and the
 * else branch keep state across emissions: a key list, a tracked collection, an int counter and a
 * map. That state lives in the holders passed in, so each kind must be built with holders of the
 * matching types.
 */
package app.navigation

import androidx.collection.B_2
import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import settings.PageState
import settings.PreferenceKeys
import z0.U_2
import z0.X_2
import z0.*
import M3.*

/**
 * FlowActions' kinds other than 0 (StateSyncJob's back-stack flag, built in FlowActions.kt).
 * A flow collector whose behaviour is chosen by [kind]; [delegate] and [context] depend on it.
 */
class FlowActionsMerged(val kind: Int, val delegate: Any?, val context: Any?) : FlowCollector<Any?> {

    // Fixes kind 3 with the state holder as delegate and the key list as context, which is where
    // kind 3's branch looks for them.
    constructor(activeKeys: ArrayList<Any?>, state: U_2) : this(3, state, activeKeys)

    override suspend fun emit(value: Any?) {
        when (kind) {
            1 -> {
                value as d.b_2
                (delegate as U_2).value = true
                (context as X_2).m(value.c)
            }
            2 -> {
                // Kind 2 reads the value under PreferenceKeys.code, which may be null, and wraps
                // it in a PageState for the downstream collector.
                val code = (value as p2.b_2).c(PreferenceKeys.code)
                val pageState = PageState(code as String?)
                (delegate as FlowCollector<Any?>).emit(pageState)
            }
            3 -> {
                value as c0.j_2
                // Only c0.e_2 values are added and only c0.f_2 values remove (by their a field).
                // Any other value still republishes emptiness, so adding two and removing one
                // leaves one entry and the holder stays true.
                val add = value is c0.e_2
                val activeKeys = context as ArrayList<Any?>
                if (add) {
                    activeKeys.add(value)
                } else if (value is c0.f_2) {
                    activeKeys.remove(value.a)
                }
                (delegate as U_2).value = activeKeys.isNotEmpty()
            }
            4 -> {
                value as f5.d_2
                val item = context as P4.d_2
                // A value is forwarded when its id equals item.b's UUID as a string. A value with
                // a null id is forwarded as well.
                if (value.getId() == (item.b as UUID).toString() || value.getId() == null) {
                    (delegate as FlowCollector<Any?>).emit(value)
                }
            }
            5 -> {
                value as P4.f_2
                // Values are forwarded only while the context's f flag is false.
                if (!(context as b5.c_2).f) {
                    (delegate as FlowCollector<Any?>).emit(value)
                }
            }
            6 -> {
                value as c0.j_2
                // c0.h_2, c0.e_2 and c0.n_2 values are added. c0.i_2, c0.f_2, c0.o_2 and c0.m_2
                // values remove the entry named by their a field.
                val continuous = value is c0.h_2 || value is c0.e_2 || value is c0.n_2
                val tracked = delegate as B_2
                if (continuous) {
                    tracked.a(value)
                } else if (value is c0.i_2) {
                    tracked.c(value.a)
                } else if (value is c0.f_2) {
                    tracked.c(value.a)
                } else if (value is c0.o_2) {
                    tracked.c(value.a)
                } else if (value is c0.m_2) {
                    tracked.c(value.a)
                }
                val active = tracked.a
                val count = tracked.b
                // The mask is rebuilt from zero over the first count entries on every emission:
                // bit 1 for c0.e_2, 2 for c0.h_2, 4 for c0.n_2. One h_2 and one n_2 tracked give
                // 6.
                var mask = 0
                val target = context as l0.b0_2
                // Fold the kinds of the tracked entries into a bit mask.
                for (index in 0 until count) {
                    when (active[index] as c0.j_2) {
                        is c0.h_2 -> mask = mask or 2
                        is c0.e_2 -> mask = mask or 1
                        is c0.n_2 -> mask = mask or 4
                    }
                }
                target.a.m(mask)
            }
            7 -> {
                val request = (value as R0.b_2).a
                val mainAxis = delegate as X.c_2
                // A coroutine is launched only when both the current and the new value pass
                // w7.v_2.d and their R0.b_2.f results differ. In every other case the new value is
                // stored directly.
                if (w7.v_2.d((mainAxis.e() as R0.b_2).a) &&
                    w7.v_2.d(request) &&
                    R0.b_2.f((mainAxis.e() as R0.b_2).a) != R0.b_2.f(request)
                ) {
                    (context as CoroutineScope).launch(
                        block = p0.M_2(mainAxis, request, null) as suspend CoroutineScope.() -> Unit,
                    )
                } else {
                    mainAxis.g(R0.b_2(request))
                }
            }
            8 -> {
                value as c0.j_2
                val manager = delegate as u0.a_2
                if (value is c0.n_2) {
                    // The effect is created on the first c0.n_2 and cached in manager.i, so later
                    // emissions reuse it.
                    var effect = manager.i
                    if (effect == null) {
                        effect = u0.A_2.a(manager.h)
                        manager.i = effect
                    }
                    val launched = effect.a(manager)
                    launched.b(
                        value,
                        manager.c,
                        manager.s,
                        manager.t,
                        (manager.e.value as S0.u_2).a,
                        (manager.f.value as u0.h_2).d,
                        manager.v,
                    )
                    // Kept in manager.n so that a later c0.o_2 or c0.m_2 can call d() on it. A
                    // null there is skipped.
                    manager.n.value = launched
                } else if (value is c0.o_2) {
                    (manager.n.value as u0.t_2?)?.d()
                } else if (value is c0.m_2) {
                    (manager.n.value as u0.t_2?)?.d()
                } else {
                    // Every other value, including types not listed, goes to manager.b with the
                    // scope.
                    manager.b.h(value, context as CoroutineScope)
                }
            }
            9 -> {
                value as c0.j_2
                val scroll = delegate as u0.w_2
                if (value is c0.p_2) {
                    // c0.p_2 values go to O0 when w0 is set, and to x0 otherwise.
                    if (scroll.w0) {
                        scroll.O0(value)
                    } else {
                        scroll.x0.a(value)
                    }
                } else {
                    var bringIntoViewRequester = scroll.Y
                    // Built at most once, then cached in scroll.Y for later values.
                    if (bringIntoViewRequester == null) {
                        val stateRequester = scroll.X
                        val defaultRequester = scroll.L
                        bringIntoViewRequester = A9.i_2(defaultRequester, stateRequester as () -> Any?)
                        k1.f_2.n(scroll)
                        scroll.Y = bringIntoViewRequester
                    }
                    bringIntoViewRequester.h(value, context as CoroutineScope)
                }
            }
            10 -> {
                value as c0.j_2
                val root = delegate as Ref.IntRef
                // The counter rises on c0.n_2 and falls on c0.o_2 or c0.m_2. The sequence n, n, o
                // leaves 1, which means focused.
                if (value is c0.n_2) {
                    root.element++
                } else if (value is c0.o_2) {
                    root.element--
                } else if (value is c0.m_2) {
                    root.element--
                }
                val focused = root.element > 0
                val focusTarget = context as v0.g5_2
                // The target is written and k1.f_2.o is called only when the flag actually
                // changes.
                if (focusTarget.M != focused) {
                    focusTarget.M = focused
                    k1.f_2.o(focusTarget)
                }
            }
            else -> {
                value as c0.j_2
                // The else branch rewrites c0.n_2 values and remembers the original under its
                // rewrite. A later c0.m_2 or c0.o_2 for that original is re-emitted against the
                // rewritten one, or unchanged if no mapping is found.
                var output: c0.j_2 = value
                val transform = context as w0.S_2
                if (value is c0.n_2) {
                    val mapped = R0.b_2.h(value.a, transform.a)
                    val shifted = c0.n_2(mapped)
                    transform.b[value] = shifted
                    output = shifted
                } else if (value is c0.m_2) {
                    val source = transform.b.remove(value.a) as c0.n_2?
                    if (source != null) output = c0.m_2(source)
                } else if (value is c0.o_2) {
                    val source = transform.b.remove(value.a) as c0.n_2?
                    if (source != null) output = c0.o_2(source)
                }
                (delegate as FlowCollector<Any?>).emit(output)
            }
        }
    }
}
