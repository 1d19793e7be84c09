// Stands for Compose's ComposableLambdaImpl (androidx.compose.runtime.internal.ComposableLambdaImpl): e_2(key, block, tracked) is a composable lambda whose body is [block] (a compiled-form Function2..Function21 taking the composer and $changed last).
package H0

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

class e_2(key: Int, block: Any, tracked: Boolean) : ComposableLambda by composableLambdaInstance(key, tracked, block)
