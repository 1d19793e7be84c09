// Stands for Compose's SnapshotStateKt (androidx.compose.runtime.mutableStateOf(value, policy)).
package runtime

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy

object ComposeOps {
    fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T>): MutableState<T> =
        androidx.compose.runtime.mutableStateOf(value, policy)
}
