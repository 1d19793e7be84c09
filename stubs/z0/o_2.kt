// Stands for Compose's Composer (androidx.compose.runtime.Composer): the members that compiled-form callers use.
@file:OptIn(InternalComposeApi::class)

package z0

import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi

typealias o_2 = Composer

fun Composer.E(): Boolean = skipping
fun Composer.R() = skipToGroupEnd()
fun Composer.X(key: Int) = startReplaceGroup(key)
@Suppress("DEPRECATION")
fun Composer.Y(key: Int) = startReplaceableGroup(key)
/** Ends the group that X or Y opened (isNode = false) or the node that b0 opened (isNode = true: endNode). */
fun Composer.q(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
/** endReplaceGroup: closes the group that X opened (the sign-up form's name for q(false)). */
fun Composer.t() = endReplaceGroup()
/** endNode: closes the node that b0 opened (the sign-up form's name for q(true)). */
fun Composer.s() = endNode()
fun Composer.N(): Any? = rememberedValue()
fun Composer.h0(value: Any?) = updateRememberedValue(value)
fun Composer.i(value: Any?): Boolean = changed(value)
fun Composer.g(value: Any?): Boolean = changedInstance(value)
fun Composer.e(value: Int): Boolean = changed(value)
fun Composer.f(value: Long): Boolean = changed(value)
fun Composer.h(value: Boolean): Boolean = changed(value)
fun Composer.D(): Boolean = inserting
/** inserting, read as a property. */
val Composer.O: Boolean get() = inserting
/** compoundKeyHash (what currentCompositeKeyHash reads). */
val Composer.P: Int get() = compoundKeyHash
/** currentCompositionLocalMap. */
fun Composer.n(): CompositionLocalMap = currentCompositionLocalMap
/** currentCompositionLocalMap (the same member under the name some files use). */
fun Composer.z(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.b0() = startReusableNode()
fun <T> Composer.m(factory: () -> T) = createNode(factory)
fun Composer.k0() = useNode()
fun <T> Composer.l(key: CompositionLocal<T>): T = consume(key)
/** MaterialTheme.typography: its CompositionLocal is not public, so v0.k5_2.a stands for it. */
fun Composer.l(@Suppress("UNUSED_PARAMETER") key: v0.k5_2.a): Typography = v0.k5_2.typography(this)

/** startRestartGroup. */
fun Composer.Z(key: Int): Composer = startRestartGroup(key)
/** endRestartGroup: the scope to restart, whose d (updateScope's block) the caller sets; null when nothing was read. */
fun Composer.u(): RestartScope? = endRestartGroup()?.let(::RestartScope)

/** Compose's RecomposeScopeImpl as compiled-form code sees it: setting d hands the block to updateScope. */
class RestartScope(private val scope: androidx.compose.runtime.ScopeUpdateScope) {
    var d: ((Composer, Int) -> Unit)? = null
        set(value) {
            field = value
            if (value != null) scope.updateScope(value)
        }
}
