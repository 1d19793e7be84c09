package app.ui.lambdas

import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * A composable lambda under a stable [key]: [block] is the compiled-form body (a Function2..Function21 that takes the
 * composer and $changed last), [tracked] whether its recompositions are tracked. Compose's own ComposableLambda does
 * the work.
 */
class ComposableLambda(key: Int, block: Any, tracked: Boolean) :
    androidx.compose.runtime.internal.ComposableLambda by composableLambdaInstance(key, tracked, block)
