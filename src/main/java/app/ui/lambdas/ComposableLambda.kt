package app.ui.lambdas

import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.TypeIntrinsics

/**
 * A composable lambda under a stable [key]: [block] is the compiled-form body (a Function2..Function21 that takes the
 * composer and $changed last), [tracked] whether its recompositions are tracked. Compose's own ComposableLambda does
 * the work. Its arity is its block's: a cast to a composable function type (`as @Composable LazyItemScope.(Int) ->
 * Unit`, as the first commit's lazy-list code casts its item contents) checks the arity, which Compose's own lambda
 * gives as 2 whatever its block takes.
 */
class ComposableLambda(key: Int, block: Any, tracked: Boolean) :
    androidx.compose.runtime.internal.ComposableLambda by androidx.compose.runtime.internal.composableLambdaInstance(key, tracked, block),
    FunctionBase<Any?> {
    override val arity: Int = TypeIntrinsics.getFunctionArity(block)
}

/** Compose's composableLambdaInstance(key, tracked, block), as a [ComposableLambda] that keeps its block's arity. */
fun composableLambdaInstance(key: Int, tracked: Boolean, block: Any): ComposableLambda = ComposableLambda(key, block, tracked)
