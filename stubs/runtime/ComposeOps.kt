// Stands for Compose's SnapshotStateKt (androidx.compose.runtime.mutableStateOf(value, policy)) and EffectsKt's
// createCompositionCoroutineScope (compositionScope: rememberCoroutineScope's scope, on the composition's context).
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

object ComposeOps {
    fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T>): MutableState<T> =
        androidx.compose.runtime.mutableStateOf(value, policy)

    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    fun compositionScope(context: CoroutineContext, composer: Composer): CoroutineScope {
        val applyContext = composer.applyCoroutineContext
        return CoroutineScope(applyContext + Job(applyContext[Job]) + context)
    }

    /** Updater.set (z0.d_2.X) under the name app.ui6.ProgressBox uses: [block] applied to the node with [value] when it changed. */
    fun <T, V> updateNode(value: V, block: Function2<T, V, Unit>, composer: Composer) = z0.d_2.X(value, block, composer)

    /** Updater.set (z0.d_2.X) under the name DatePickerComposables uses. */
    fun <T, V> update(value: V, block: Function2<T, V, Unit>, composer: Composer) = z0.d_2.X(value, block, composer)
}
