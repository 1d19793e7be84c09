// Stands for Compose's DisposableEffectScope (androidx.compose.runtime.DisposableEffectScope).
package z0

typealias E_2 = androidx.compose.runtime.DisposableEffectScope
