package app.search.ui

import app.state.UiState
import app.ui.list.ContentSource

/** The results page's content source: its state, kind 0 (the search results). */
internal val UiState.content: ContentSource get() = ContentSource(this, 0)
