package app.mypage

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.SnackbarHostState
import app.action.ActionHandler
import app.cache.CacheStorage
import kotlinx.coroutines.CoroutineScope

/**
 * The my page's list (ComposeScreenLambda kind 0, over the page's [content]): each content block adds its rows (a
 * LazyListScope function; ui.MyPageList hands the page's rows as one).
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
    @Suppress("UNCHECKED_CAST")
    override fun invoke(list: LazyListScope) {
        for (block in content) (block as LazyListScope.() -> Unit)(list)
    }
}
