// Stands for Compose's SnapshotStateKt policies (androidx.compose.runtime.structuralEqualityPolicy).
package runtime

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

object StatePolicies {
    val structural: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
    val STRUCTURAL: SnapshotMutationPolicy<Any?> get() = structural

    /** [structural] under the name ReceiptScreenLambda uses. */
    val structuralPolicy: SnapshotMutationPolicy<Any?> get() = structural

    /** [structural] under the name DatePickerComposables uses. */
    val STATE_POLICY: SnapshotMutationPolicy<Any?> get() = structural
}
