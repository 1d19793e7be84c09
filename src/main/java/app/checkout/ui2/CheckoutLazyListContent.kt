/*
 * Builds the checkout lazy list when invoked as the LazyListScope builder, appending items in a
 * fixed order. An optional section item and its trailing item come first, followed by a
 * before-message item, a message item added only when the message is non-empty, then after-message
 * and before-payload items. Two payload items built from settings close the list, and the last of
 * them also receives the context, handler, scope, payment cache, token and theme.
 */
package app.checkout.ui2

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.action.ActionHandler
import app.cache.CacheStorage
import app.ui.lambda.ScreenContentItem as ScreenContentLambda
import app.checkout.ui.ScreenContent2Item as ScreenContent2
import kotlinx.coroutines.CoroutineScope as CoroutineScopeHolder
import app.model.ResultTextPayload
import app.storefront3.CheckoutData
import app.ui.list.ContentLambda

/**
 * Fills the lazy column with the checkout content items.
 */
class CheckoutLazyListContent(
    private val data: CheckoutData,
    private val onAction: ActionHandler,
    private val settings: ResultTextPayload,
    private val context: Context,
    private val scope: CoroutineScopeHolder,
    private val paymentState: CacheStorage,
    private val token: String,
    private val theme: MutableState<*>
) : (LazyListScope) -> Unit {

    /**
     * Each call appends entries to p1 and never removes or keys any, so the on-screen order is
     * exactly the order of these calls.
     */
    override fun invoke(p1: LazyListScope) {
        val items = data.section
        // When section is null, both the section item and afterSection are skipped, so the list
        // opens with beforeMessage.
        if (items != null) {
            p1.item(content = ScreenContent2(
                27,
                onAction,
                items
            ))
            p1.item(content = CheckoutListItems.afterSection)
        }
        p1.item(content = CheckoutListItems.beforeMessage)
        // An empty message drops only the message item; the before-message and after-message items
        // are still added around the gap.
        if (data.message.isNotEmpty()) p1.item(content = ScreenContentLambda(data, 15))
        p1.item(content = CheckoutListItems.afterMessage)
        p1.item(content = CheckoutListItems.beforePayload)
        p1.item(content = ScreenContentLambda(settings, 16))
        p1.item(content = ContentLambda(settings, context, onAction, scope, paymentState, token, theme))
    }
}
