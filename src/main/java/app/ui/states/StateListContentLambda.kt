package app.ui.states

import androidx.compose.foundation.lazy.LazyListScope
import app.action.ActionHandler
import app.cache.CacheStorage
import app.data.content.ItemSection
import app.ui.lists.sectionRows

/**
 * A lazy list's content over a page's whole state (app.ui.product.PageStateRenderer kinds 1, 2 and 10: [kind] 0, 1
 * and 2): the rows of the state's answer when it is an [ItemSection]; nothing while there is none.
 */
class StateListContentLambda(private val state: CacheStorage, private val handler: ActionHandler, private val kind: Int) :
    (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        require(kind in 0..2) { "StateListContentLambda kind $kind" }
        val section = state.dataOrNull() as? ItemSection ?: return
        (scope as LazyListScope).sectionRows(section, handler)
    }
}
