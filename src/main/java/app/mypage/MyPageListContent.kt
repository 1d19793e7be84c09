package app.mypage

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.SnackbarHostState
import app.action.ActionHandler
import app.cache.CacheStorage
import kotlinx.coroutines.CoroutineScope

/**
 * The my page's list (ComposeScreenLambda kind 0, over the page's [content]): the page's rows that need no block of
 * their own, the delete-cache link and the user id row (MyPageItemContent 0 and 1).
 */
class MyPageListContent(
    private val state: CacheStorage,
    private val handler: ActionHandler,
    private val context: Context,
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val content: List<Any?>,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(list: LazyListScope) {
        for (index in 0..1) {
            val row = MyPageItemContent(index, handler, scope, snackbarHostState)
            list.item { with(row) { Content() } }
        }
    }
}
