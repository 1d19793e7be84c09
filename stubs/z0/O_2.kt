// Stands for Compose's SnapshotMutationPolicy helpers (androidx.compose.runtime.SnapshotStateKt): f = structuralEqualityPolicy().
package z0

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

object O_2 {
    @JvmField
    val f: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
