// Stands for Compose's SnapshotStateList (androidx.compose.runtime.snapshots.SnapshotStateList); its one caller builds it without type arguments, so the element type is Any?.
package J0

import androidx.compose.runtime.snapshots.SnapshotStateList

typealias u_2 = SnapshotStateList<Any?>
