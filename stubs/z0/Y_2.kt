// Stands for Compose's MutableIntState (androidx.compose.runtime.MutableIntState).
package z0

import androidx.compose.runtime.MutableIntState

typealias Y_2 = MutableIntState
