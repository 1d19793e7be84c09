package app.detail

import app.action.ActionHandler
import app.model.DetailProduct
import kotlinx.coroutines.CoroutineScope

/**
 * The product detail page's effect once its product is there (ComposeScreenLambda kind 6). No code tells what it did
 * (R8 kept only its construction): it does nothing.
 */
class DetailEffect(
    private val handler: ActionHandler,
    private val product: DetailProduct,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}
