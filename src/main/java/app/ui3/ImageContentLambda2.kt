/*
 * Composable lambda whose behaviour is picked by kind. Kind 0 draws content for a scope: when a
 * state read from scope.b.Z holds a u4.f_2, it stores the scope's size on the owner, recalculates
 * the offset and draws with u4.l_2.c, otherwise it draws ComposableCacheThree.contentOne. Any
 * other kind takes a modifier and returns it extended with a positioning callback, a pointer input
 * block and a graphics layer block, each driven by the same OffsetAnimationState. Every block is
 * kept in a composer slot and rebuilt only when the owner changes or the slot still holds the
 * empty marker.
 */
package app.ui3

import app.product.ComposableCacheThree
import kotlin.coroutines.EmptyCoroutineContext
import z0.*
import u4.*

class ImageContentLambda2(
    private val owner: OffsetAnimationState,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as u4.v_2
                val c = p2 as z0.o_2
                var changed = (p3 as Number).toInt()
                // The bits under mask 6 are only filled in when the caller left them at 0; for
                // example changed=0 becomes 4 or 2 depending on c.g(scope).
                if ((changed and 6) == 0) {
                    changed = changed or if (c.g(scope)) 4 else 2
                }
                // For example changed=18 gives 18 and 0x13 = 18, so with c.E() true only c.R()
                // runs; changed=22 gives 18 too, while changed=20 gives 16 and falls through to
                // the content branches.
                if ((changed and 0x13) == 18 && c.E()) {
                    c.R()
                } else if (z0.d_2.w(scope.b.Z, c).value is u4.f_2) {
                    c.X(-133836427)
                    // The size is assigned first, so recalculateOffset is called only after
                    // currentSize holds this scope's value.
                    owner.currentSize = scope.b.h()
                    owner.recalculateOffset()
                    // Only the bits under 0xe of changed are forwarded; for example 0x16 is passed
                    // as 0x6.
                    u4.l_2.c(scope, null, null, null, null, null, 0.0f, null, false, c, changed and 0xe)
                    // Each branch closes its own X call with q(false) before leaving, so the two
                    // keys never stay open across branches.
                    c.q(false)
                } else {
                    c.X(-133722657)
                    // Fallback used whenever the state value is not a u4.f_2, including when it is
                    // null.
                    ComposableCacheThree.contentOne.invoke(c, 0)
                    c.q(false)
                }
                return Unit
            }
            else -> {
                val modifier = p1 as L0.q_2
                val composer = p2 as z0.o_2
                (p3 as Number).toInt()
                composer.X(-1048123339)
                val empty = z0.l_2.a
                val coroutineScopeHolder = composer.N()
                // A slot equal to the empty marker leads to a new holder built from
                // EmptyCoroutineContext; any other value is reused, and its a field gives the
                // scope.
                val coroutineScope = (
                    (if (coroutineScopeHolder === empty) {
                        Y.q0_2.q(z0.d_2.A(EmptyCoroutineContext, composer), composer)
                    } else {
                        coroutineScopeHolder
                    }) as z0.v_2
                ).a
                composer.X(2137779113)
                val positionedKeyChanged = composer.g(owner)
                var onGloballyPositioned = composer.N()
                // The updater is rebuilt when owner changed or nothing was stored yet, and h0
                // stores the new one so later compositions reuse it.
                if (positionedKeyChanged || onGloballyPositioned === empty) {
                    onGloballyPositioned = GraphicsLayerUpdater(owner, 0)
                    composer.h0(onGloballyPositioned)
                }
                composer.q(false)
                val modifier2 = androidx.compose.ui.layout.a_2.e(modifier, onGloballyPositioned as Function1<Any?, Unit>)
                val pointerInputKeys = Unit
                composer.X(2137783155)
                // Using or instead of || makes both checks run every time, even when the owner
                // check is already true.
                val pointerKeysChanged = composer.g(owner) or composer.i(coroutineScope)
                var pointerInputCallback = composer.N()
                if (pointerKeysChanged || pointerInputCallback === empty) {
                    // The pointer callback captures both owner and coroutineScope, which is why a
                    // change to either one rebuilds it.
                    pointerInputCallback = CollectFlowSuspendLambda(owner, coroutineScope, null)
                    composer.h0(pointerInputCallback)
                }
                composer.q(false)
                val modifier3 = e1.w_2.a(modifier2, pointerInputKeys, pointerInputCallback as Function2<Any?, Any?, Any?>)
                composer.X(2137814334)
                val layerKeyChanged = composer.g(owner)
                var graphicsLayerBlock = composer.N()
                if (layerKeyChanged || graphicsLayerBlock === empty) {
                    // Kind 1 of GraphicsLayerUpdater is used here, while kind 0 serves as the
                    // positioning callback above.
                    graphicsLayerBlock = GraphicsLayerUpdater(owner, 1)
                    composer.h0(graphicsLayerBlock)
                }
                composer.q(false)
                val modifier4 = androidx.compose.ui.graphics.a_2.a(modifier3, graphicsLayerBlock as Function1<Any?, Unit>)
                // This extra q(false) closes the group opened by X(-1048123339) at the start of
                // this kind.
                composer.q(false)
                return (modifier4)
            }
        }
    }
}
