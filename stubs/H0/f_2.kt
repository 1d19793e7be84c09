// Stands for Compose's ComposableLambdaKt (androidx.compose.runtime.internal.ComposableLambdaKt): d = rememberComposableLambda(key, tracked = true, block).
package H0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda

object f_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun d(key: Int, block: Any, composer: Composer): ComposableLambda {
        // A composable lambda that a factory function returns is already one (the Compose compiler wrapped it).
        if (block is ComposableLambda) return block
        val remember: @Composable () -> ComposableLambda = { rememberComposableLambda(key, true, block) }
        return (remember as (Composer, Int) -> ComposableLambda)(composer, 0)
    }
}
