/*
 * Renders a search screen in two ways. The padding overload draws an ActionButton, passing a
 * page-request lambda built from the source, handler and query. The LazyItemScope overload starts
 * a next-page fetch when the cached result reports one.
 */
package app.search.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.foundation.lazy.LazyItemScope
import app.state.UiState as CacheStorage
import app.action.ActionHandler
import app.search.status.IdleState
import app.search.status.ItemHolder
import app.search.state.SearchQuery
import app.search.state.SearchResult
import app.ui.list.ContentSource
import app.actions.ScreenContentLambda
import app.ui6.ActionButton

internal class SearchItemContent(
	private val source: CacheStorage,
	private val filters: ActionHandler,
	private val query: SearchQuery,
) {
	@Composable
	operator fun invoke(paddingValues: PaddingValues) {
		val screenModifier = Modifier.padding(paddingValues)
		// hasNext is true only while the source is an IdleState.
		val screenHasNext = (source is IdleState)
		// The nullable cast lets content be null and passes that through to the button.
		val content = source.content as ContentSource?
		ActionButton(
			modifier = screenModifier,
			hasNext = screenHasNext,
			source = content,
			pageRequest = ScreenContentLambda(
				source = source,
				pageRequest = filters,
				text = query,
			),
		)
	}

	@Composable
	operator fun invoke(item: LazyItemScope) {
		// This cast throws if the source is not an ItemHolder.
		val screenSource: CacheStorage = source as ItemHolder
		val screenRequest: ActionHandler = filters
		val screenQuery: SearchQuery = query
		val screenContent = (source.data as SearchResult).search
		if (screenContent.pageInfo.hasNextPage) {
			// Keying on Unit runs the fetch once while this item stays composed, not on every
			// recomposition.
			LaunchedEffect(Unit) {
				searchPageFetch(
					query = screenQuery,
					source = screenSource as ItemHolder,
					pageRequest = screenRequest,
				)
			}
		}
	}
}
