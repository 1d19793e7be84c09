// Stands for Compose runtime's top-level functions merged into one class (Updater, CompositionLocalProvider, currentCompositeKeyHash, LaunchedEffect, mutableStateOf, updateChangedFlags, derivedStateOf, collectAsState, createCompositionCoroutineScope): X = Updater.set, a = CompositionLocalProvider, H = currentCompositeKeyHash, g = LaunchedEffect(key, block), O = mutableStateOf(value, policy), b0 = updateChangedFlags, w = collectAsState(flow), A = createCompositionCoroutineScope(context, composer).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package z0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

object d_2 {
    /** Updater.set(value, block): runs [block] on the node being built when it is new or [value] changed. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T, V> X(value: V, block: Function2<T, V, Unit>, composer: Composer) {
        Updater<T>(composer).set(value, block as T.(V) -> Unit)
    }

    /** CompositionLocalProvider(value, content) in compiled form: [content] is a composable lambda. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun a(value: ProvidedValue<*>, content: Any, composer: Composer, changed: Int) {
        val body = content as @Composable () -> Unit
        val provide: @Composable () -> Unit = { CompositionLocalProvider(value, content = body) }
        (provide as (Composer, Int) -> Unit)(composer, 0)
    }

    /** CompositionLocalProvider(*values, content) in compiled form (app.navigation.ScreenContent kind 23 provides two locals). */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun b(values: Array<out ProvidedValue<*>>, content: Any, composer: Composer, changed: Int) {
        val body = content as @Composable () -> Unit
        val provide: @Composable () -> Unit = { CompositionLocalProvider(*values, content = body) }
        (provide as (Composer, Int) -> Unit)(composer, 0)
    }

    /** currentCompositeKeyHash. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun H(composer: Composer): Int {
        val read: @Composable () -> Int = { currentCompositeKeyHash }
        return (read as (Composer, Int) -> Int)(composer, 0)
    }

    /** LaunchedEffect(key, block): [block] is a suspend lambda over CoroutineScope. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun g(key: Any?, block: Function2<*, *, *>, composer: Composer) {
        val effect = block as suspend CoroutineScope.() -> Unit
        val launch: @Composable () -> Unit = { LaunchedEffect(key, effect) }
        (launch as (Composer, Int) -> Unit)(composer, 0)
    }

    /** mutableStateOf(value, policy). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> O(value: T, policy: SnapshotMutationPolicy<*>): MutableState<T> =
        androidx.compose.runtime.mutableStateOf(value, policy as SnapshotMutationPolicy<T>)

    /** updateChangedFlags(flags). */
    @JvmStatic
    fun b0(flags: Int): Int = updateChangedFlags(flags)

    /** [X] (Updater.set) under the name ScreenLambda uses. */
    @JvmStatic
    fun <T, V> set(value: V, block: Function2<T, V, Unit>, composer: Composer) = X(value, block, composer)

    // Under ComposeScreenLambda's names: setNodeValue = [X], launchedEffect = [g], mutableStateOf = [O], and derivedStateOf(calculation)
    // and createCompositionCoroutineScope(context, composer) (rememberCoroutineScope's scope, runtime.ComposeOps.compositionScope).
    @JvmStatic
    fun <T, V> setNodeValue(value: V, block: Function2<T, V, Unit>, composer: Composer) = X(value, block, composer)

    @JvmStatic
    fun launchedEffect(key: Any?, block: Function2<*, *, *>, composer: Composer) = g(key, block, composer)

    @JvmStatic
    fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<*>): MutableState<T> = O(value, policy)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun derivedStateOf(calculation: Function0<*>): State<Any?> = androidx.compose.runtime.derivedStateOf(calculation as () -> Any?)

    @JvmStatic
    fun createCompositionCoroutineScope(context: kotlin.coroutines.CoroutineContext, composer: Composer): CoroutineScope =
        runtime.ComposeOps.compositionScope(context, composer)

    /** collectAsState(flow): the flow's latest value as Compose state. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> w(flow: StateFlow<T>, composer: Composer): State<T> {
        val read: @Composable () -> State<T> = { flow.collectAsState() }
        return (read as (Composer, Int) -> State<T>)(composer, 0)
    }

    /** createCompositionCoroutineScope(context, composer) (rememberCoroutineScope's scope). */
    @JvmStatic
    fun A(context: kotlin.coroutines.CoroutineContext, composer: Composer): CoroutineScope = createCompositionCoroutineScope(context, composer)
}
