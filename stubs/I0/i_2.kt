// Stands for Compose's SaveableStateHolder (androidx.compose.runtime.saveable.SaveableStateHolder).
package I0

typealias i_2 = androidx.compose.runtime.saveable.SaveableStateHolder
