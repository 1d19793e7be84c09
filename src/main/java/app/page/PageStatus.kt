package app.page

/** A page's status, as LoadingContent takes it: the state of its request (`UiState.status`). */
typealias PageStatus = app.state.UiState
