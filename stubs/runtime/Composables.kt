// Stands for Compose runtime's updateChangedFlags (androidx.compose.runtime.RecomposeScopeImplKt) as the compiled-form
// restart lambdas' Java names it: updateChanged(flags) = updateChangedFlags(flags).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package runtime

import androidx.compose.runtime.updateChangedFlags

object Composables {
    @JvmStatic
    fun updateChanged(flags: Int): Int = updateChangedFlags(flags)
}
